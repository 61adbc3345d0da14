package com.belnolio.xfjf.model.bo

/**
 * One cell of the exam number grid. status: 0 unanswered, 1 right, 2 wrong.
 */
data class ExamSeralNumber(val seralNumber: Int, var status: Int)
