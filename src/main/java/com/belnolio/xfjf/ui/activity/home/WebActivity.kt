/*
 * Shows a titled web page: the title and URL come from the intent, and WebHelper loads the URL
 * into the layout's WebView with its progress bar. The customer-service button appears only when
 * the title matches one of a fixed list of help page titles. The back icon goes through
 * WebHelper.goBack, which handles web history.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.login.LoginHelper
import com.android.baselib.ui.base.BasePresent
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityWebBinding
import listener.OnViewClickListener
import util.StatusBarUtils
import util.WebHelper

class WebActivity : XfjfBaseActivity<BasePresent<WebActivity>, ActivityWebBinding>(R.layout.activity_web) {

    companion object {
        const val WEB_TITLE = "web_title"
        const val WEB_URL = "web_url"
        fun start(context: Context?, title: String?, url: String) {
            // With a null context nothing is started.
            context?.let {
                val intent = Intent(context, WebActivity::class.java)
                    .putExtra(WEB_TITLE, title)
                    .putExtra(WEB_URL, url)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Created on first use, which is in initView when the page is loaded.
     */
    private val webHelper by lazy {
        WebHelper()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.topDividerView.layoutParams.height = getStatusBarHeight(getActivity())
        val title = intent.getStringExtra(WEB_TITLE)
        val url = intent.getStringExtra(WEB_URL)
        arrayListOf("拍照搜题步骤", "使用教程", "操作流程", "学法减分政策解读", "部分情形交管部门不予受理", "考试相关问题处理方法", "常见误区解答").apply {
            // A null or unlisted title hides the customer-service button.
            if (this.contains(title)) {
                binding.contactKfImage.visibility = View.VISIBLE
            } else {
                binding.contactKfImage.visibility = View.GONE
            }
        }

        binding.webTitleText.text = title
        // The page is loaded first and then refreshed through the same helper.
        webHelper.load(this,binding.webView, url,binding.progressBar,false)
        webHelper.refresh()
    }

    override fun initListener() {
        // The back icon calls onBackClicked, which hands the web history to WebHelper.goBack and
        // does not call finish itself.
        binding.topBackImage.setOnClickListener { onBackClicked(it) }
        binding.contactKfImage.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                LoginHelper.openCustomerService()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, !isDarkMode, true)
    }

    private fun onBackClicked(view: View){
        webHelper.goBack()
    }
}
