/*
 * Provides BaseApplication with its test and release base URLs and its API service class, and
 * exposes the application singleton and a shared OCR engine through the companion object. At
 * startup it creates the OCR engine and initializes the WeChat helper and Umeng. It also owns a
 * list of live activities that XfjfBaseActivity adds to and removes from.
 */
package com.belnolio.xfjf.base

import android.app.Activity
import api.ApiService
import com.benjaminwan.ocrlibrary.OcrEngine
import common.BaseApplication
import app.login.SdkInitializer
import sdk.WeChatHelper
import util.LogUtils

class MyApplication : BaseApplication() {

    /**
     * XfjfBaseActivity fills and empties this list. getActivities hands out this same list, so
     * callers mutate it directly.
     */
    private val activities = mutableListOf<Activity>()

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication {
            // Throws UninitializedPropertyAccessException if it is called before onCreate has
            // assigned instance.
            return instance
        }

        lateinit var ocrEngine: OcrEngine
    }

    override fun getTestBaseUrl(): String {
        return "https://test.app-server.example/app/"
    }

    override fun getReleaseBaseUrl(): String {
        return "https://work.app-server.example/app/"
    }

    override fun getApiServiceClass(): Class<ApiService> {
        return ApiService::class.java
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // ocrEngine is lateinit, so any access before this line throws.
        ocrEngine = OcrEngine(this)
        WeChatHelper.init(this)
        LogUtils.debug("微信SDK初始化结束")
        SdkInitializer.preInitUmeng(this)
    }

    fun getActivities(): MutableList<Activity> {
        return activities
    }
}
