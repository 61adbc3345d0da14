package com.belnolio.xfjf.model.vo

/**
 * A WeChat pay request for an order; prepayId holds the order number.
 */
data class WxPayReqVO(
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val packageValue: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val sign: String = ""
)
