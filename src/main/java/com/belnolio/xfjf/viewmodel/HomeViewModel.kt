/*
 * Builds the request bodies for home content, question paging, classification, login, OCR search
 * and goods payment, and passes each ApiService call to the BasePresent request helpers. Each
 * method gets an ApiService from requestRemote and puts its arguments into a HashMap under fixed
 * keys. It then hands the call and the caller's callbacks to request, requestT or
 * requestWithError. The class holds no state of its own, so the methods can be called in any
 * order.
 */
package com.belnolio.xfjf.viewmodel

import api.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BasePresent
import com.belnolio.xfjf.model.bo.PageInfo
import com.belnolio.xfjf.model.vo.ClassifyVO
import com.belnolio.xfjf.model.vo.QuestionVO
import com.belnolio.xfjf.model.vo.SearchResultVO
import com.belnolio.xfjf.model.vo.WxPayReqVO
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class HomeViewModel<T> : BasePresent<T>() {

    fun loadHomeContent(notify: Consumer<String>, onBizException: Consumer<Throwable>) {
        requestWithError(
            requestRemote(ApiService::class.java).homeContent(),
            notify,
            onBizException
        )
    }

    fun loadQuestionPage(
        pageNo: Int,
        carType: Int,
        classifyId: Long,
        notify: Consumer<QuestionVO>
    ) {
        // The filter values are nested under "condition" and the paging under "pageInfo". For
        // example, pageNo 2, carType 1 and classifyId 5 give the query {condition={carType=1,
        // classifyId=5}, pageInfo=PageInfo(2)}.
        val pageInfo = PageInfo(pageNo)
        val condition = HashMap<String, Any>()
        condition["carType"] = carType
        condition["classifyId"] = classifyId
        val query = HashMap<String, Any>()
        query["condition"] = condition
        query["pageInfo"] = pageInfo
        request(requestRemote(ApiService::class.java).questionPage(query), notify)
    }

    fun loadClassifyIds(
        carType: Int,
        classifyId: Long,
        notify: Consumer<BaseListInfo<Long>>
    ) {
        // The keys are the same as in the condition of loadQuestionPage, but they are sent flat
        // and without paging.
        val map = HashMap<String, Any>()
        map["carType"] = carType
        map["classifyId"] = classifyId
        request(
            requestRemote(ApiService::class.java).getClassifyIds(map), notify
        )
    }

    fun loadClassify(carType: Int, classifyType: String, notify: BiConsumer<T, BaseListInfo<ClassifyVO>>) {
        val map = HashMap<String, Any>()
        map["carType"] = carType
        map["classifyType"] = classifyType
        // This uses requestT rather than request because the callback is a BiConsumer whose first
        // argument has the class's type T.
        requestT(requestRemote(ApiService::class.java).classify(map), notify)
    }

    fun loadQuestions(carType: Int, notify: BiConsumer<T, BaseListInfo<QuestionVO.Question>>) {
        val map = HashMap<String, Any>()
        map["carType"] = carType
        requestT(requestRemote(ApiService::class.java).questions(map), notify)
    }

    fun loginByOneKey(authToken: String, notify: Consumer<String>) {
        // Only the token is sent, so the map is typed String to String.
        // MineViewModel.loginByOneKey sends the same body but reports through a BiConsumer.
        val map = HashMap<String, String>()
        map["oneKeyAuthToken"] = authToken
        request(
            requestRemote(ApiService::class.java).loginByOneKey(map),
            notify
        )
    }

    fun searchByOcr(ocrText: String, notify: Consumer<BaseListInfo<SearchResultVO>>, onError: Consumer<Throwable>) {
        val map = HashMap<String, Any>()
        map["ocrText"] = ocrText
        // This is one of only two methods here, along with loadHomeContent, that take a separate
        // error consumer, so it goes through requestWithError.
        requestWithError(requestRemote(ApiService::class.java).searchByOcr(map), notify, onError)
    }

    fun createWxPayOrder(goodsId: Long, notify: Consumer<WxPayReqVO>) {
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        // createOrder and checkPurchase are both sent the same single-key body {"goodsId":
        // goodsId}.
        request(requestRemote(ApiService::class.java).createOrder(map),notify)
    }

    fun checkGoodsPurchase(goodsId: Long, notify: Consumer<String>) {
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        request(requestRemote(ApiService::class.java).checkPurchase(map),notify)
    }
}
