/*
 * Groups the account calls: verification codes, phone and one-key login, account state, phone
 * binding, profile update, feedback, version check, home content and temporary login. Most methods
 * put their arguments into a HashMap, while updateUserInfo and tempLogin send their object as the
 * body. The call then goes to requestT with a BiConsumer, except for loadHomeContent and
 * tempLogin, which use requestWithError with a separate error consumer. The class holds no state,
 * so the calls do not depend on each other's order.
 */
package com.belnolio.xfjf.viewmodel

import api.ApiService
import com.android.baselib.ui.base.BasePresent
import com.belnolio.xfjf.model.bo.UpdateUser
import com.belnolio.xfjf.model.dto.TempLoginDTO
import com.belnolio.xfjf.model.vo.VersionVO
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class MineViewModel<T> : BasePresent<T>() {

    fun sendVerifyCode(phone: String, sendVerifyMsgType: Int, notify: BiConsumer<T, Boolean>) {
        // sendVerifyMsgType is an Int, so this map is typed String to Any. loginByPhone and
        // bindPhone send only strings and use String to String.
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["sendVerifyMsgType"] = sendVerifyMsgType
        requestT(requestRemote(ApiService::class.java).sendVerifyCode(map), notify)
    }

    fun loginByPhone(phone: String, verifyCode: String, notify: BiConsumer<T, String>) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["verifyCode"] = verifyCode
        requestT(requestRemote(ApiService::class.java).loginByPhone(map), notify)
    }

    fun loginByOneKey(authToken: String, notify: BiConsumer<T, String>) {
        val map = HashMap<String, String>()
        map["oneKeyAuthToken"] = authToken
        requestT(
            requestRemote(ApiService::class.java).loginByOneKey(map),
            notify

        )
    }

    fun queryAccountState(notify: BiConsumer<T, Boolean>) {
        // No request body is built; the endpoint is called with no arguments.
        requestT(requestRemote(ApiService::class.java).accountState(), notify)
    }

    fun bindPhone(phone: String, verifyCode: String, notify: BiConsumer<T, String>) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["verifyCode"] = verifyCode
        // This sends the same phone and verifyCode keys as loginByPhone, but to the bindPhone
        // endpoint.
        requestT(requestRemote(ApiService::class.java).bindPhone(map), notify)
    }

    fun updateUserInfo(updateUser: UpdateUser, notify: BiConsumer<T, String>) {
        // The UpdateUser object itself is sent as the body.
        requestT(requestRemote(ApiService::class.java).updateUserInfo(updateUser), notify)
    }

    /**
     * Reuses the homeContent endpoint, like HomeViewModel.loadHomeContent and
     * LaunchViewModel.loadHomeContent.
     */
    fun loadHomeContent(notify: Consumer<String>, onBizException: Consumer<Throwable>) {
        requestWithError(
            requestRemote(ApiService::class.java).homeContent(),
            notify,
            onBizException
        )
    }

    fun submitFeedback(content: String, notify: BiConsumer<T, Boolean>) {
        val map = HashMap<String, String>()
        map["content"] = content
        requestT(requestRemote(ApiService::class.java).userFeedback(map), notify)
    }

    fun checkAppVersion(source: String, notify: BiConsumer<T, VersionVO>) {
        val map = HashMap<String, String>()
        map["source"] = source
        requestT(requestRemote(ApiService::class.java).checkVersion(map), notify)
    }

    fun tempLogin(dto: TempLoginDTO, notify: Consumer<String>, onBizException: Consumer<Throwable>) {
        // This is the same call as LaunchViewModel.tempLogin, with the DTO as the body.
        requestWithError(requestRemote(ApiService::class.java).tempLogin(dto),notify, onBizException)
    }
}
