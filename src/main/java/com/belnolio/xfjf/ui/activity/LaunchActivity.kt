/*
 * Runs app startup. On the first launch it shows the agreement dialog, and after the user agrees
 * it clears the first-open flag, starts the SDKs, fetches a cert, reads the OAID, and does a temp
 * login. Later launches start the SDKs and then either log in or refresh the stored token. Once a
 * token is saved, it stores the VIP goods and app config and routes to the splash ad or to
 * MainActivity. Results arrive as Consumer callbacks from LaunchViewModel, and both navigation
 * helpers finish this activity.
 */
package com.belnolio.xfjf.ui.activity

import android.content.Intent
import android.os.Bundle

import app.login.AppUtils
import app.login.SdkInitializer

import agreement.AgreementListener

import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.util.user.UserUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.ad.csj.MediationSplashActivity
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityLaunchBinding
import com.belnolio.xfjf.dialog.AgainAgreementDialog
import com.belnolio.xfjf.dialog.AgreementDialog
import com.belnolio.xfjf.model.vo.GoodsVO
import com.belnolio.xfjf.ui.activity.home.WebActivity
import com.belnolio.xfjf.util.OaidSdkUtils
import com.belnolio.xfjf.viewmodel.LaunchViewModel

import io.reactivex.functions.Consumer

import common.CommonUtils

import util.JsonUtils
import util.LogUtils
import util.StatusBarUtils

class LaunchActivity:
    XfjfBaseActivity<LaunchViewModel<LaunchActivity>, ActivityLaunchBinding>(R.layout.activity_launch) {

    override fun initData() {
        // Defaults to true, so a fresh install takes the agreement path. Only onFirstLaunchAgreed
        // writes false, so declining shows the agreement again on the next launch.
        val firstFlag = CommonUtils.getInstance().getBool("first_open_flag", true)
        if (!firstFlag) {
            SdkInitializer.initAllSdks(getActivity())
            // When StringUtils.isEmpty holds for the stored token, a temp login runs. Otherwise the stored
            // token is refreshed.
            if (StringUtils.isEmpty(UserUtils.getToken())) {
                performLogin()
            } else {
                refreshToken()
            }
            // Returning users skip the agreement dialog entirely.
            return
        }

        // 第一次进入，展示用户协议、隐私政策，同意之后再初始化各个三方
        agreementDialog = AgreementDialog.show(this, object : AgreementListener {
            override fun onAgree() {
                onFirstLaunchAgreed()
            }

            override fun onUserAgreementClick() {
                WebActivity.start(
                    getActivity(),
                    "用户协议",
                    "https://cdn.app.example/html/yszc-xy/yhxy.html"
                )
            }

            override fun onPrivacyPolicyClick() {
                WebActivity.start(
                    getActivity(),
                    "隐私政策",
                    "https://cdn.app.example/html/yszc-xy/yszc.html"
                )
            }

            // Cancelling does not exit. It opens the again-agreement dialog, whose listener can
            // agree, reopen agreementDialog, or finish.
            override fun onCancel() {
                againAgreementDialog = AgainAgreementDialog.show(getActivity(), AgainAgreementListener(this@LaunchActivity))
            }
        })
    }

    private fun refreshToken() {
        // On this path, the success value of loadHomeContent is taken as the new token.
        getViewModel().loadHomeContent(Consumer {
            onTokenRefreshed(it)
        }, Consumer {
            onTokenRefreshError(it)
        })
    }

    fun onFirstLaunchAgreed() {
        // The flag is saved before any network call, so later launches skip the agreement even if
        // login fails.
        CommonUtils.getInstance().putBool("first_open_flag", false)
        SdkInitializer.initAllSdks(getActivity())
        // A success stores the cert and reads the OAID before logging in. A failure logs in at
        // once, without an OAID.
        getViewModel().fetchLaunchInfo(Consumer {
            onMsaCertLoaded(it)
        }, Consumer {
            onMsaCertError(it)
        })
    }

    private fun onMsaCertLoaded(cert: String) {
        // The cert is stored, then the library is loaded, then ids are requested. The id comes
        // back through onOaidLoaded.
        CommonUtils.getInstance().putString("msa_cert", cert)
        OaidSdkUtils.loadLibrary()
        val oaidUtils = OaidSdkUtils { id -> onOaidLoaded(id) }
        oaidUtils.getDeviceIds(getActivity())
    }

    private fun onOaidLoaded(id: String) {
        // An id for which StringUtils.isEmpty holds is not stored. Login runs either way.
        if (!StringUtils.isEmpty(id)) {
            oaid = id
            // Kept both in the field and in MMKV under "oaid".
            getMmkv()!!.putString("oaid", oaid)
            LogUtils.debug("当前设备oaid：$id")
        }
        performLogin()
    }

    private fun onMsaCertError(throwable: Throwable) {
        performLogin()
    }

    private fun performLogin() {
        val loginDTO = AppUtils.buildLoginDTO(getActivity())
        // A login failure goes straight to MainActivity, skipping the goods load, the config
        // check, and the splash ad.
        getViewModel().tempLogin(loginDTO, Consumer {
            onLoginTokenReceived(it)
        }, Consumer {
            onLoginError(it)
        })
    }

    private fun onLoginTokenReceived(token: String) {
        UserUtils.saveToken(token)
        // The goods load and the config check start together. Routing waits only for the config
        // result.
        loadVipGoods()
        val channel = AppUtils.getChannel(getActivity())
        getViewModel().checkAppConfig(channel, "1.0.0",
            Consumer { baseList ->
                onConfigLoaded(baseList)
            }, Consumer {
                onConfigError(it)
            })
    }

    private fun onConfigLoaded(baseList: BaseListInfo<*>) {
        // An empty or null list shows the splash ad and leaves any previously stored config
        // untouched.
        if (CollectionUtils.isEmpty(baseList.items)) {
            openSplashAd()
            return
        }
        CommonUtils.getInstance().putString("app_config_list", JsonUtils.toJson(baseList.items))
        val firstStartupShowAd = AppUtils.getAppConfig("first_startup_show_ad")
        // Empty or "Y" shows the ad. For example, "N" goes to MainActivity.
        if (StringUtils.isEmpty(firstStartupShowAd) || firstStartupShowAd == "Y") {
            openSplashAd()
            return
        }
        goToMain()
    }

    private fun onConfigError(throwable: Throwable) {
        // A config failure defaults to the ad, the same as an empty config.
        openSplashAd()
    }

    private fun onLoginError(throwable: Throwable) {
        goToMain()
    }

    private fun loadVipGoods() {
        getViewModel().loadGoodsList(Consumer {
            saveVipGoods(it)
        })
    }

    private fun saveVipGoods(baseList: BaseListInfo<GoodsVO>) {
        val goodsList = baseList.items
        // An empty result keeps any earlier "vip_goods" value. Errors have no handler here.
        if (CollectionUtils.isEmpty(goodsList)) return
        CommonUtils.getInstance().putString("vip_goods", JsonUtils.toJson(goodsList))
    }

    private fun onTokenRefreshed(token: String) {
        UserUtils.saveToken(token)
        loadVipGoods()
        val channel = AppUtils.getChannel(getActivity())
        // On the refresh path the config is only stored. openSplashAd runs right after this
        // request starts, without waiting for its result.
        getViewModel().checkAppConfig(channel, "1.0.0",
            Consumer { baseList ->
                saveAppConfig(baseList)
            }, Consumer {
                ignoreError(it)
            })

        openSplashAd()
    }

    /**
     * Discards config errors on the refresh path.
     */
    private fun ignoreError(throwable: Throwable) {

    }

    private fun saveAppConfig(baseList: BaseListInfo<*>) {
        if (CollectionUtils.isEmpty(baseList.items)) {
            return
        }
        CommonUtils.getInstance().putString("app_config_list", JsonUtils.toJson(baseList.items))
    }

    private fun onTokenRefreshError(throwable: Throwable) {
        goToMain()
    }

    private var oaid = ""
    /**
     * Public so that AgainAgreementListener can show it again.
     */
    var agreementDialog: AgreementDialog? = null
    var againAgreementDialog: AgainAgreementDialog? = null

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun requestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(getActivity(), !isDarkMode(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses dialogs that are still showing, for example after the again-agreement cancel
        // finishes the activity.
        agreementDialog?.dismiss()
        againAgreementDialog?.dismiss()
    }

    private fun goToMain() {
        // Jump to main activity after processing
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the launch screen from the back stack.
        finish()
    }

    private fun openSplashAd() {
        // Finishing after the start keeps back from returning here.
        MediationSplashActivity.start(this, "SPLASH_AD_CODE_ID")
        finish()
        // 设置无动画
        overridePendingTransition(0, 0)
    }

}
