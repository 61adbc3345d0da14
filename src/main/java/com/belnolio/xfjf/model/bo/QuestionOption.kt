package com.belnolio.xfjf.model.bo

/**
 * One option row of a question in the learning pages.
 */
data class QuestionOption(val content: String? = "", var isSelected: Boolean = false)
