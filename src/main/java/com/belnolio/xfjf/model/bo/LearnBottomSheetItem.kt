package com.belnolio.xfjf.model.bo

/**
 * One cell of the answer sheet. questionStatus: 0 unanswered, 1 right, 2 wrong.
 */
data class LearnBottomSheetItem(
    val questionId: Long = 0,
    var questionStatus: Int = 0,
    var isSelected: Boolean = false
)
