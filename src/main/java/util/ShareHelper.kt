/*
 * Sends requests to WeChat through WeChatHelper.api, so WeChatHelper.init must have run first.
 * Both entry points first check that WeChat is installed; if it is not, they show a toast and send
 * nothing.
 */
package util

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import common.CommonUtils
import sdk.WeChatHelper

/**
 * Customer service and sharing through WeChat (WeChatHelper's API).
 */
object ShareHelper {

    /**
     * The WeChat customer-service account: its company id and chat link. This copy holds no
     * registered account.
     */
    private const val CORP_ID = "corp_id"
    private const val CUSTOMER_SERVICE_URL = "https://work.weixin.qq.com/kfid/kf_id"

    /**
     * Opens the customer-service chat in WeChat.
     */
    @JvmStatic
    fun openCustomerService() {
        if (!isWeChatInstalled()) return
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = CORP_ID
        req.url = CUSTOMER_SERVICE_URL
        WeChatHelper.api.sendReq(req)
    }

    /**
     * Shares a web page to WeChat. scene: 0 a chat (SendMessageToWX.Req.WXSceneSession), 1 moments.
     */
    @JvmStatic
    fun share(url: String, scene: Int, title: String, description: String) {
        if (!isWeChatInstalled()) return
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        val req = SendMessageToWX.Req()
        // transaction tags the request so that WeChat's reply can be matched to it. Using the
        // current time in ms keeps the tags of shares made at different moments apart.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        // scene is passed through without a check, so callers must use the SDK's scene constants.
        req.scene = scene
        WeChatHelper.api.sendReq(req)
    }

    /**
     * Without WeChat on the device, says so and returns false.
     */
    private fun isWeChatInstalled(): Boolean {
        if (WeChatHelper.api.isWXAppInstalled) return true
        CommonUtils.toast("您还未安装微信客户端")
        return false
    }
}
