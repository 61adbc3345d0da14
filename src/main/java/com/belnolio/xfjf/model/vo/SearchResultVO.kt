package com.belnolio.xfjf.model.vo

/**
 * A question found by a photo search. similarityStr is the match degree (e.g. "92%"); answer uses
 * the same flags as QuestionVO.Question (0 when the user may not see it).
 */
data class SearchResultVO(
    val questionId: Long = 0,
    val questionType: Int = 0,
    val questionText: String = "",
    val mediaType: Int = 0,
    val questionImgUrl: String = "",
    val option1: String = "",
    val option2: String = "",
    val option3: String = "",
    val option4: String = "",
    val answer: Int = 0,
    val analysis: String = "",
    val similarityStr: String = ""
)
