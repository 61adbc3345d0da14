/*
 * Shows a web page in a full-screen WebView, with a back button and a title bar. The launching
 * intent supplies two extras: "url" is the page to load and "name" is the title. initView sizes
 * the status-bar spacer, sets the title, applies the WebView settings and only then loads the
 * page. onCreate picks the status bar's icon mode from the current dark-mode state.
 */
package com.belnolio.xfjf.authnumber

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import listener.OnViewClickListener
import com.android.baselib.ui.base.BasePresent
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityAuthNumberCustomWebBinding
import util.StatusBarUtils

class AuthNumberCustomWebActivity: XfjfBaseActivity<BasePresent<AuthNumberCustomWebActivity>, ActivityAuthNumberCustomWebBinding>(R.layout.activity_auth_number_custom_web) {
    override fun initParams(bundle: Bundle?) {
    }

    override fun initData() {
    }

    override fun initView() {
        // Sizes the spacer view to the real status-bar height, so the title bar starts just below
        // the system bar.
        binding.viewStatusBar.layoutParams.height = getStatusBarHeight(activity)
        binding.ivBack.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                finish()
            }
        })
        val url: String? = intent.getStringExtra("url")
        // Both extras are asserted non-null here and on the loadUrl line. A missing extra throws
        // NullPointerException while the view is being built.
        val name: String = intent.getStringExtra("name")!!
        // Strips the 《 and 》 marks, so a name of 《用户协议》 shows as 用户协议.
        binding.tvTitle.text = name.replace("《", "").replace("》", "")
        // The settings are applied before loadUrl so that the first request already uses them.
        setupWebSettings()
        binding.webView.loadUrl(url!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, !this.isDarkMode(), true)
    }



    fun setupWebSettings() {
        val webSettings = binding.webView.settings
        webSettings.blockNetworkImage = false
        webSettings.blockNetworkLoads = false
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT               // 缓存
        webSettings.useWideViewPort = true                          // 设定支持viewport
        webSettings.loadWithOverviewMode = true                     // 调整到适合webview的大小
        webSettings.domStorageEnabled = true
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(false)
        webSettings.setDisplayZoomControls(false)

        webSettings.allowFileAccess = true
        webSettings.databaseEnabled = true
        binding.webView.setVerticalScrollbarOverlay(false)

        // The assignments below override the earlier zoom values. The final state is zoom
        // supported with built-in pinch zoom, while the on-screen zoom buttons stay hidden.
        webSettings.useWideViewPort = true
        webSettings.setBuiltInZoomControls(true)
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false)
        // 支持缩放
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
    }

    override fun requestData() {
    }
}
