/*
 * Wraps the startup calls, which are launch info, home content, the app-config check, temporary
 * login and the goods list. Each is one ApiService call passed with the caller's callbacks to a
 * BasePresent request helper. Nothing is stored between calls, so the caller decides their order.
 */
package com.belnolio.xfjf.viewmodel

import api.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BasePresent
import com.belnolio.xfjf.model.dto.TempLoginDTO
import com.belnolio.xfjf.model.vo.AppConfigVO
import com.belnolio.xfjf.model.vo.GoodsVO
import io.reactivex.functions.Consumer

class LaunchViewModel<T> : BasePresent<T>() {

    fun fetchLaunchInfo(notify: Consumer<String>, onError: Consumer<Throwable>) {
        requestWithError(requestRemote(ApiService::class.java).startInfo(), notify, onError)
    }

    /**
     * Calls the same homeContent endpoint as HomeViewModel.loadHomeContent and
     * MineViewModel.loadHomeContent, with failures sent to onBizException.
     */
    fun loadHomeContent(notify: Consumer<String>, onBizException: Consumer<Throwable>) {
        requestWithError(
            requestRemote(ApiService::class.java).homeContent(),
            notify,
            onBizException
        )
    }

    fun checkAppConfig(source: String, versionNo: String, notify: Consumer<BaseListInfo<AppConfigVO>>, onError: Consumer<Throwable>) {
        // Both values are strings, so the map is typed String to String. The same "source" key
        // also appears in the checkVersion requests of MainViewModel and MineViewModel.
        val map = HashMap<String, String>()
        map["source"] = source
        map["versionNo"] = versionNo
        requestWithError(requestRemote(ApiService::class.java).checkAppConfig(map),notify, onError)
    }

    fun tempLogin(dto: TempLoginDTO, notify: Consumer<String>, onBizException: Consumer<Throwable>) {
        // The DTO itself is the request body, with no map. MineViewModel.tempLogin issues the same
        // call.
        requestWithError(requestRemote(ApiService::class.java).tempLogin(dto),notify, onBizException)
    }

    fun loadGoodsList(notify: Consumer<BaseListInfo<GoodsVO>>) {
        // Unlike the other methods here, this one takes no error consumer, so it goes through
        // request instead of requestWithError.
        request(requestRemote(ApiService::class.java).goodsList(),notify)
    }

}
