/*
 * Shows the classifications for the stored car type in a two-column grid, and tapping an item
 * opens LearnActivity with that item's classifyId. initView reads car_type and creates
 * classifyAdapter over classifyList. requestData and initListener both use the lateinit adapter,
 * so initView must run before either of them.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import util.StatusBarUtils

import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.ClassifyAdapter
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityClassifyBinding
import com.belnolio.xfjf.model.vo.ClassifyVO
import com.belnolio.xfjf.viewmodel.HomeViewModel

import common.CommonUtils

class ClassifyActivity : XfjfBaseActivity<HomeViewModel<ClassifyActivity>, ActivityClassifyBinding>(
    R.layout.activity_classify) {
    /**
     * Stays 1 until initView reads car_type from storage, falling back to 1 when none is stored.
     */
    private var carType = 1

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context, ClassifyActivity::class.java))
        }
    }

    private lateinit var classifyAdapter: ClassifyAdapter
    /**
     * The adapter is handed this same list, so the items appended in requestData become visible
     * once notifyDataSetChanged runs; each extra load appends again rather than replacing.
     */
    private var classifyList: MutableList<ClassifyVO> = mutableListOf()

    override fun requestData() {
        viewModel.loadClassify(carType, "special"){
                activity, info ->
            classifyList.addAll(info.items)
            classifyAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Sizes the spacer view to the status bar height so content starts below it.
        viewDataBinding.statusBarView.layoutParams.height = getStatusBarHeight(getActivity())

        carType = CommonUtils.getStorage().getInt("car_type", 1)

        viewDataBinding.recyclerView.layoutManager = GridLayoutManager(getActivity(), 2)
        classifyAdapter = ClassifyAdapter(classifyList)
        viewDataBinding.recyclerView.adapter = classifyAdapter
    }

    override fun initListener() {
        classifyAdapter.itemClickListener = object : Adapter.OnItemClickListener<ClassifyVO>{
            override fun onItemClick(view: View, data: ClassifyVO, position: Int) {
                LearnActivity.start(activity, data.classifyId)
            }

        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar styling is applied right after super.onCreate, the same way on every visit.
        StatusBarUtils.setStatusBar(this, isDarkMode(), true)
    }
}
