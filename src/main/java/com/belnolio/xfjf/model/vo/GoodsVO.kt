package com.belnolio.xfjf.model.vo

import java.math.BigDecimal

/**
 * A VIP goods. goodsCode is UN_LIMIT_VIP, LIMIT50_VIP or LIMIT20_VIP; avlNumber is the number of
 * searches it grants (null for unlimited).
 */
data class GoodsVO(
    val id: Long = 0,
    val goodsCode: String = "",
    val goodsName: String = "",
    val realPrice: BigDecimal = BigDecimal.ZERO,
    val originalPrice: BigDecimal = BigDecimal.ZERO,
    val priceDesc: String = "",
    val benefitsDesc: String = "",
    val avlNumber: Int? = null
)
