/*
 * pay runs the pay call with the order's prepayId on an io thread, turns any error into false, and
 * posts the outcome on the main thread to the default EventBus. Each call subscribes on its own
 * and the subscription is not kept, so the result is posted even after the screen that asked has
 * gone.
 */
package util

import billing.BillingStandIn
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.vo.WxPayReqVO
import com.tencent.mm.opensdk.modelbase.BaseResp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * WeChat pay for an order. The payment goes through the billing stand-in (no WeChat pay here);
 * its result reaches the screens later, on the main thread, as EventObject.WxPayResult: ERR_OK (0) paid,
 * ERR_USER_CANCEL (-2) not paid.
 */
object WxPayHelper {

    @JvmStatic
    fun pay(vo: WxPayReqVO) {
        Observable.fromCallable { BillingStandIn.pay(vo.prepayId) }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { paid -> EventBus.getDefault().post(EventObject.WxPayResult(if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL)) }
    }
}
