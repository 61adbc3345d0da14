package com.belnolio.xfjf.model.vo

/**
 * One page of questions: pageNum from 1, pageSize questions a page, total in the category.
 */
data class QuestionVO(
    val pageNum: Int = 1,
    val pageSize: Int = 30,
    val total: Int = 0,
    val records: MutableList<Question> = mutableListOf()
) {

    /**
     * A question. questionType: 0 true/false, 1 single, 2 multiple. answer holds the right
     * options as flags A 16, B 32, C 64, D 128 (A and C: 80). mediaType 0 has no image, 1 an
     * image at questionImgUrl. questionId 0 marks a page slot not loaded yet.
     */
    data class Question(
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
        /** Whether the user has answered it on this page. */
        var isSelected: Boolean = false,
        /** The flags the user picked, 0 while unanswered. */
        var selectedAnswer: Int = 0
    )
}
