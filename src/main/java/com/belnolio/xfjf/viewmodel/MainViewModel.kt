/*
 * Requests the app's version info from ApiService and sends the VersionVO through requestT to a
 * BiConsumer whose first argument has the class's type T.
 */
package com.belnolio.xfjf.viewmodel

import api.ApiService
import com.android.baselib.ui.base.BasePresent
import com.belnolio.xfjf.model.vo.VersionVO
import io.reactivex.functions.BiConsumer

class MainViewModel<T> : BasePresent<T>() {
    /**
     * Sends only "source"; MineViewModel.checkAppVersion builds the identical checkVersion request.
     */
    fun checkVersion(source: String, notify: BiConsumer<T, VersionVO>) {
        val map = HashMap<String, String>()
        map["source"] = source
        requestT(
            requestRemote(ApiService::class.java).checkVersion(map),
            notify
        )
    }

}
