/*
 * Drives the home screen of the app. On view setup it reads the stored car type, fills a
 * horizontal guide list, and asks the view model for that car type's first classify, storing its
 * id for the practice button. Click handlers open camera search (behind a camera permission
 * request), web pages, exam, learning, error-review and classify screens, or the VIP purchase
 * dialog. The dialog callback records the chosen goods and its source tag, and a main-thread
 * EventBus subscriber later matches a payment result against that tag, reloads home content for a
 * new token and shows the success dialog.
 */
package com.belnolio.xfjf.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.ui.widget.conner.BackgroundRelativeLayout
import com.android.baselib.util.SpacesItemDecoration
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.CollectionUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.databinding.FragmentHomeBinding
import com.belnolio.xfjf.dialog.CarTypeDialog
import com.belnolio.xfjf.dialog.OpenVipDialog
import com.belnolio.xfjf.dialog.PaySuccessDialog
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.bo.Guide
import com.belnolio.xfjf.model.vo.GoodsVO
import com.belnolio.xfjf.ui.activity.home.ClassifyActivity
import com.belnolio.xfjf.ui.activity.home.ErrorLearnActivity
import com.belnolio.xfjf.ui.activity.home.ExamActivity
import com.belnolio.xfjf.ui.activity.home.LearnActivity
import com.belnolio.xfjf.ui.activity.home.PhotoActivity
import com.belnolio.xfjf.ui.activity.home.WebActivity
import com.belnolio.xfjf.viewmodel.HomeViewModel
import common.CommonUtils
import enums.OpenVipSourceEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.OnSingleClickListener
import permission.PermissionCallback
import permission.PermissionUtils
import permission.PermissionInterceptor
import permission.PermissionRationale
import app.login.ErrorQuestionUtils

class HomeFragment : BindingFragment<HomeViewModel<HomeFragment>, FragmentHomeBinding>() {

    /**
     * Fixed source tag handed to OpenVipDialog; onWxPayResult compares openVipSource with its
     * source field to recognise payments started from this page.
     */
    private val vipSource = OpenVipSourceEnum.HOME_GET_NUMBER

    /**
     * Goods chosen in the VIP dialog, held until the payment result arrives so the success dialog
     * can show them; null if the dialog never reported a choice, and not cleared after use.
     */
    private var selectedGoods: GoodsVO? = null
    /**
     * Empty means no payment from this page is awaited; it is set in onPayRequested and reset to
     * empty as soon as the matching result arrives.
     */
    private var openVipSource: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initData() {

    }

    override fun initView() {
        // Sizes the divider to the status bar height so the content below it starts beneath the
        // bar.
        mViewBinding.divider.layoutParams.height = getStatusBarHeight(mActivity)

        // Falls back to 1 when nothing is stored, which updateCarType treats as the small-car
        // case.
        val carType = CommonUtils.getStorage().getInt("car_type", 1)

        initGuideList()
        // Besides the label and image, this starts loadClassify, which writes the tklx_classify_id
        // that the practice button reads.
        updateCarType(carType)
    }

    override fun initListener() {
        super.initListener()

        // Both callbacks stop the refresh animation; only success saves the returned token and
        // posts RefreshTokenView so subscribers redraw with the new token.
        mViewBinding.refreshLayout.setOnRefreshListener {
            getViewModel().loadHomeContent({ token ->
                mViewBinding.refreshLayout.finishRefresh()
                UserUtils.saveToken(token)

                EventBus.getDefault().post(EventObject.RefreshTokenView())
            }, {
                mViewBinding.refreshLayout.finishRefresh()
            })
        }

        mViewBinding.topPhotoSearchRelative.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Both search entries share the same permission-gated path into PhotoActivity.
                openCameraOrRequestPermission()
            }
        })

        mViewBinding.searchRelative.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                openCameraOrRequestPermission()
            }
        })

        mViewBinding.getNumberRelative.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Unlimited-VIP users only get a toast; everyone else sees the purchase dialog.
                if (UserUtils.isUnlimitedVip()) {
                    CommonUtils.toast("您已是无限次会员")
                } else {
                    OpenVipDialog.show(mActivity, vipSource, object : OpenVipDialog.OpenVipListener {
                        // Only records the choice; the outcome of the payment comes later as an
                        // EventObject.WxPayResult handled in onWxPayResult.
                        override fun onPayRequested(source: String, goodsVO: GoodsVO) {
                            openVipSource = source
                            selectedGoods = goodsVO
                        }
                    })
                }
            }
        })

        // 拍照搜题使用流程
        mViewBinding.pzstbzRelative.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                WebActivity.start(mActivity, "拍照搜题步骤", "https://cdn.guide.example/html/static_page/pzlc.html")
            }
        })

        // 使用教程
        mViewBinding.syjcRelative.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                WebActivity.start(mActivity, "使用教程", "https://cdn.guide.example/html/static_page/syjc.html")
            }
        })

        // 操作流程
        mViewBinding.czlcRelative.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                WebActivity.start(mActivity, "操作流程", "https://cdn.guide.example/html/static_page/czlc.html")
            }
        })

        // 选择车型
        mViewBinding.carTypeLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                CarTypeDialog.show(mActivity, object : CarTypeDialog.OnCarTypeSelectedListener {
                    override fun onCarTypeSelected(carType: Int) {
                        // Re-runs the same display update and classify load that initView runs for
                        // the stored type.
                        updateCarType(carType)
                    }
                })
            }
        })

        // 开始模拟考试
        mViewBinding.mnksLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                ExamActivity.start(mActivity)
            }
        })

        // 开始刷题
        mViewBinding.tklxLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // 0 acts as "not loaded yet": the id is written only after loadClassify returns a
                // non-empty list, so a tap before that shows a loading toast instead of opening
                // LearnActivity.
                val classifyId = CommonUtils.getStorage().getLong("tklx_classify_id", 0)
                if (classifyId == 0L) {
                    CommonUtils.toast("题目加载中")
                } else {
                    LearnActivity.start(mActivity, classifyId)
                }
            }
        })

        // 查看错题
        mViewBinding.ctfxLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                val errorList = ErrorQuestionUtils.getErrorQuestions()
                // CollectionUtils.isEmpty is true for both null and empty lists, so either case
                // shows a toast rather than opening an empty review screen.
                if (CollectionUtils.isEmpty(errorList)) {
                    CommonUtils.toast("暂无错题")
                } else {
                    ErrorLearnActivity.start(mActivity)
                }
            }
        })

        // 专项练习
        mViewBinding.zxlxLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                ClassifyActivity.start(mActivity)
            }
        })
    }

    private fun initGuideList() {
        // The guide entries are fixed in code, each with a title, description, detail page address
        // and background image; all four share one background.
        val guideList: MutableList<Guide> = mutableListOf()
        guideList.add(Guide("学法减分政策解读", "学法减分是什么？有哪些规则？考试题型有哪些？...你的疑问这里都有解答","https://cdn.guide.example/html/static_page/zcjd.html",R.mipmap.home_guide_bg))
        guideList.add(Guide("部分情形交管部门不予受理", "驾驶人申请减免交通违法行为记分，公安机关交管部门应当受理，但有以下情形不予受理！", "https://cdn.guide.example/html/static_page/bysl.html",R.mipmap.home_guide_bg))
        guideList.add(Guide("考试相关问题处理方法", "考试过程中来电话怎么办？对考试结果有异议？不要慌！处理方法已经为你准备好！","https://cdn.guide.example/html/static_page/xgwt.html",R.mipmap.home_guide_bg))
        guideList.add(Guide("常见误区解答", "减免记分，周期的分值就能提高到18分？连续学习可以连续考试？...驾驶人常见误区解答这里帮你正确理解","https://cdn.guide.example/html/static_page/wqjd.html",R.mipmap.home_guide_bg))

        mViewBinding.guideRecycler.adapter = GuideAdapter(guideList)
        mViewBinding.guideRecycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

        // The dimension is returned in pixels as a float and truncated by toInt.
        val space = resources.getDimension(com.android.baselib.R.dimen.dp_12).toInt()
        SpacesItemDecoration.addLinearSpace(mViewBinding.guideRecycler, space, space, 0, 0,space,0)
    }

    /**
     * Inner class so it can use the fragment's mActivity for inflating and navigation; the item
     * count follows the list passed in.
     */
    inner class GuideAdapter(private val guides: List<Guide>) : RecyclerView.Adapter<GuideAdapter.GuideHolder>() {

        override fun getItemCount(): Int {
            return guides.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
            // attachToRoot is false because RecyclerView adds the view itself; passing the parent
            // keeps the layout params from the item layout.
            val view: View = LayoutInflater.from(mActivity).inflate(R.layout.item_home_guide, parent, false)
            return GuideHolder(view)
        }

        override fun onBindViewHolder(holder: GuideHolder, position: Int) {
            val guide = guides[position]
            holder.titleView.text = guide.title
            holder.descView.text = guide.description
            holder.iconView.setImageResource(guide.bgSrc)

            // The listener is set again on every bind, so a recycled holder opens the guide now at
            // its position, not the one it first showed.
            holder.cardLayout.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    WebActivity.start(mActivity, guide.title, guide.detailUrl)
                }
            })
        }

        /**
         * Looks up the four views once per holder so each bind reuses them.
         */
        inner class GuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cardLayout: BackgroundRelativeLayout = itemView.findViewById(R.id.brl_guide_card)
            val titleView: TextView = itemView.findViewById(R.id.tv_title)
            val descView: TextView = itemView.findViewById(R.id.tv_description)
            val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
        }
    }

    private fun openCameraOrRequestPermission() {
        // With the permission already granted the camera screen opens at once; otherwise the
        // request shows the rationale first, and only onGranted is handled, so a denial leaves the
        // user on this screen.
        if (PermissionUtils.hasPermission(mActivity, "android.permission.CAMERA")) {
            PhotoActivity.start(mActivity)
        } else {
            PermissionUtils.with(this)
                .permission("android.permission.CAMERA")
                .interceptor(PermissionInterceptor())
                .description(PermissionRationale("我们需要使用您的相机权限，拍摄题目。"))
                .request(object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        PhotoActivity.start(mActivity)
                    }
                })
        }
    }

    private fun updateCarType(carType: Int) {
        // Values 1 to 4 pick the image and label; any other value leaves both as they were, yet
        // the classify load below still runs with that value.
        when (carType) {
            1 -> {
                mViewBinding.carTypeImage.setImageResource(R.mipmap.car_small)
                mViewBinding.carTypeText.text = "小车"
            }
            2 -> {
                mViewBinding.carTypeImage.setImageResource(R.mipmap.car_bus)
                mViewBinding.carTypeText.text = "客车"
            }
            3 -> {
                mViewBinding.carTypeImage.setImageResource(R.mipmap.car_truck)
                mViewBinding.carTypeText.text = "货车"
            }
            4 -> {
                mViewBinding.carTypeImage.setImageResource(R.mipmap.car_moto)
                mViewBinding.carTypeText.text = "摩托车"
            }
        }

        // The first item of the result becomes the default practice classify; an empty result
        // returns early and keeps whatever id was stored before.
        getViewModel().loadClassify(carType, "knack_learn") { _, info ->
            val classifyVOS = info.items
            if (CollectionUtils.isEmpty(classifyVOS)) {
                return@loadClassify
            }

            // Only the first classify is used, e.g. a result of ids [7, 9] stores 7.
            val firstId = classifyVOS[0].classifyId
            CommonUtils.getStorage().putLong("tklx_classify_id", firstId)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the destroyed fragment stops receiving
        // payment results.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // 本页发起的支付成功后刷新token
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(payResult: EventObject.WxPayResult) {
        // Payment results arrive as broadcast events. openVipSource only takes a value in this
        // page's OpenVipDialog callback and is cleared by the result it awaits, so this check
        // ignores payments that some other dialog started.
        if (openVipSource == vipSource.source) {
            // Cleared before the result code is checked, so success and failure both end the wait
            // and a second event for the same payment is ignored.
            openVipSource = ""
            // Only resultCode 0 leads to the reload and success dialog; any other code just ends
            // the wait.
            if (payResult.resultCode == 0) {
                // Reloads home content to fetch a token after payment; the failure callback is
                // empty, so on failure neither the dialog nor the token broadcast happens.
                getViewModel().loadHomeContent({ token ->
                    UserUtils.saveToken(token)

                    // Shows the goods recorded in onPayRequested; onConfirm does nothing here.
                    PaySuccessDialog.PaySuccessFactory.showDialog(mActivity, selectedGoods, object : PaySuccessDialog.PaySuccessListener {
                        override fun onConfirm() {

                        }
                    })

                    EventBus.getDefault().post(EventObject.RefreshTokenView())
                }, {

                })
            }
        }
    }
}
