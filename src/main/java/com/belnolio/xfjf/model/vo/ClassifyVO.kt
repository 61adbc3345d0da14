package com.belnolio.xfjf.model.vo

/**
 * A question category of a car type (type "knack_learn" or "special") with its question count.
 */
data class ClassifyVO(
    val classifyId: Long = 0,
    val classifyType: String = "",
    val classifyTitle: String = "",
    val questionCount: Int = 0
)
