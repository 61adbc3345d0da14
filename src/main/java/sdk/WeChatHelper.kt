/*
 * init must run before any use of api, because reading the lateinit property earlier throws;
 * ShareHelper relies on init having run.
 */
package sdk

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the app's WeChat API, created and registered with the app id once, at start.
 */
object WeChatHelper {

    /**
     * The app's id at the WeChat open platform. This copy holds no registered id.
     */
    const val APP_ID = "wx_app_id"

    lateinit var api: IWXAPI

    @JvmStatic
    fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
    }
}
