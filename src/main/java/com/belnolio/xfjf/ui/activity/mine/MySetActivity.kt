/*
 * Settings screen with rows that open the profile page, the agreement and privacy pages, feedback
 * and a filing lookup site, plus a cache row and a version label. Web pages go through
 * startWebActivity, which passes a title and an address to WebActivity. The profile row's
 * visibility is decided in onResume and not in initView, so it updates each time the user returns
 * to this screen.
 */
package com.belnolio.xfjf.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.TimeUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityMySetBinding
import com.belnolio.xfjf.ui.activity.home.WebActivity
import com.belnolio.xfjf.viewmodel.MineViewModel
import common.CommonUtils
import listener.NoDoubleClickListener
import util.StatusBarUtils

/**
 * 描    述：设置
 */
class MySetActivity : XfjfBaseActivity<MineViewModel<MySetActivity>, ActivityMySetBinding>(R.layout.activity_my_set) {

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MySetActivity::class.java))
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initView() {
        mViewBinding.view.layoutParams.height = getStatusBarHeight(activity)
        // Built from a fixed millisecond constant formatted as yyyyMMddHHmm, so the label is the
        // same on every run and does not follow the installed package's version; it reads
        // "当前版本：V1.0.0_" plus that stamp plus "_release", and the stamp is formatted in the
        // device's time zone.
        val versionName: String = "1.0.0_" + TimeUtils.millis2String(1749725262858L, "yyyyMMddHHmm") + "_release"
        mViewBinding.tvVersionCode.text = "当前版本：V$versionName"
    }

    override fun initListener() {
        mViewBinding.llMyProfile.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                MyProfileActivity.start(activity)
            }
        })
        // A named nested listener instead of an anonymous object; its tap shows the success toast.
        mViewBinding.llCleanCache.setOnClickListener(CacheClearListener())
        mViewBinding.llYhxy.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                startWebActivity("用户协议", "https://cdn.vendor.example/app/html/yszc-xy/yhxy.html")
            }
        })
        mViewBinding.llYszc.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                startWebActivity("隐私政策", "https://cdn.vendor.example/app/html/yszc-xy/yszc.html")
            }
        })
        mViewBinding.llFeedback.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                FeedbackActivity.start(activity)
            }
        })
        mViewBinding.tvAppBeian.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                startWebActivity("ICP/IP地址/域名信息备案管理系统", "https://beian.miit.gov.cn/")
            }
        })
    }

    /**
     * Keeps the WebActivity launch in one place for all three web rows.
     */
    private fun startWebActivity(title: String, url: String) {
        WebActivity.start(activity, title, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTranslucentForImageView(this, getTopView(), true)
    }

    override fun onResume() {
        super.onResume()
        // After MyProfileActivity logs out, it saves a guest token and closes, so this check hides
        // the profile row when the user comes back here.
        if (UserUtils.isGuest()) {
            mViewBinding.llMyProfile.visibility = View.GONE
        } else {
            mViewBinding.llMyProfile.visibility = View.VISIBLE
        }
    }

    class CacheClearListener : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            CommonUtils.toast("清理成功！")
        }
    }
}
