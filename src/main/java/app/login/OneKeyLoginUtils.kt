/*
 * Drives a one-key phone-number login through PhoneNumberAuthHelper and falls back to
 * LoginCodeActivity when the flow fails. initAuthHelper must run first, because it stores the
 * shared helper together with a pre-login listener whose token reaches the caller's
 * onTokenReceived. requestLoginToken then configures the auth UI, installs an OneKeyTokenListener
 * and asks for the login token. That listener reports onSuccess with the token or reports onError,
 * and it closes the login page. All state lives in this object, so a later call to initAuthHelper
 * replaces the helper that both listener classes use.
 */
package app.login

import android.app.Activity
import authui.AuthUiConfig
import com.blankj.utilcode.util.StringUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.belnolio.xfjf.ui.activity.home.LoginCodeActivity
import util.LogUtils
import org.json.JSONObject

object OneKeyLoginUtils {

    private var tokenListener: TokenResultListener? = null

    /**
     * Stays null until initAuthHelper runs. Every call on it here goes through ?., so a call made
     * before init does nothing.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    private var preLoginListener: TokenResultListener? = null

    /**
     * 请求一键登录token
     * @param activity 当前页面
     * @param timeout 超时时间
     * @param authNumberCallBack 登录结果回调
     */
    fun requestLoginToken(
        activity: Activity,
        timeout: Int,
        authNumberCallBack: OneKeyLoginCallback
    ) {

        try {
            // If the UI setup throws, the caller gets onError and the code-login screen opens
            // before any token is requested.
            AuthUiConfig(activity, authHelper).configure()
        }catch (e:Exception){
            authNumberCallBack.onError("")
            LoginCodeActivity.start(activity)


            return
        }

        // The listener is installed only after the UI is configured, and before getLoginToken, so
        // that it receives this request's result.
        tokenListener = OneKeyTokenListener(authNumberCallBack,activity)

        authHelper?.setAuthListener(tokenListener)
        authHelper?.getLoginToken(activity, timeout)
    }

    // MARK: - 内部回调处理
    interface OneKeyLoginCallback {

        fun onSuccess(body: String) {}

        fun onError(message: String?)

        /** 初始化监听成功时返回的结果 */
        fun onTokenReceived(token: String?) {}
    }

    class OneKeyPreLoginListener(private val callback: OneKeyLoginCallback, private val activity: Activity) : TokenResultListener {
        override fun onTokenFailed(s: String) {
            LogUtils.debug("一键登录onTokenFailed：$s")
            callback.onError("")
            LoginCodeActivity.start(activity)
        }

        override fun onTokenSuccess(s: String) {
            LogUtils.debug("一键登录onTokenSuccess：$s")

            callback.onTokenReceived(s)
        }
    }



    class OneKeyTokenListener(private val callback: OneKeyLoginCallback, private val activity: Activity) : TokenResultListener {
        // 请求登录回调
        override fun onTokenSuccess(s: String) {
            authHelper?.hideLoginLoading()

            try {
                val tokenRet = com.mobile.auth.gatewayauth.model.TokenRet.fromJson(s)
                val code = tokenRet.code
                // Only code "600000" leads to a callback. Any other code that arrives in
                // onTokenSuccess ends without onSuccess or onError.
                if ("600000" == code) {

                    authHelper?.quitLoginPage()
                    // An empty token is reported as an error, but unlike the catch path it does
                    // not open LoginCodeActivity.
                    if (StringUtils.isEmpty(tokenRet.token)) {
                        callback.onError("")
                        LogUtils.debug("一键登录token为空")

                    } else {
                        callback.onSuccess(tokenRet.token)
                    }
                }
            } catch (exception: Exception) {
                // A parse or callback failure triggers the full cleanup: loading view hidden, page
                // closed and listener removed, then the code-login screen opens.
                LogUtils.error("OneKeyLoginUtils",exception.message,exception)

                authHelper?.hideLoginLoading()
                authHelper?.quitLoginPage()
                authHelper?.setAuthListener(null)
                callback.onError("")
                LoginCodeActivity.start(activity)
            }
        }

        // 请求登录失败回调
        override fun onTokenFailed(s: String) {
            LogUtils.debug("onTokenFailed：$s")

            // When the code is "700000", both the error callback and LoginCodeActivity are
            // skipped. In every case the loading view, page and listener are cleared afterwards.
            if ("700000" != JSONObject(s).opt("code")) {
                callback.onError("")
                LoginCodeActivity.start(activity)
            }
            authHelper?.hideLoginLoading()
            authHelper?.quitLoginPage()
            authHelper?.setAuthListener(null)
        }

    }
    


    fun initAuthHelper(activity: Activity,authNumberCallBack: OneKeyLoginCallback){


        preLoginListener = OneKeyPreLoginListener(authNumberCallBack,activity)

        // The pre-login listener is passed here, so its onTokenSuccess and onTokenFailed receive
        // the helper's results until setAuthListener replaces it.
        authHelper =  PhoneNumberAuthHelper.getInstance(activity, preLoginListener)

        authHelper?.reporter?.setLoggerEnable(true)
        authHelper?.setAuthSDKInfo( "YOUR_AUTH_SDK_INFO")
        // 检测运行环境
        authHelper?.checkEnvAvailable(2)

    }
}
