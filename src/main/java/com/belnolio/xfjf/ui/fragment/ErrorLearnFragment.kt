/*
 * Reuses LearnFragment's page and changes only what an answer records. A right answer removes the
 * question from the error list, and no answer record is written.
 */
package com.belnolio.xfjf.ui.fragment

import app.login.ErrorQuestionUtils
import com.belnolio.xfjf.model.vo.QuestionVO

/**
 * One question of the wrong-question review (ErrorLearnActivity): the practice page, where a right
 * answer takes the question off the stored error list.
 */
class ErrorLearnFragment : LearnFragment() {

    /**
     * ErrorLearnActivity counts right and wrong on its own answer sheet, so no totals are kept.
     */
    override fun onAnswered(right: Boolean): Pair<Int, Int> {
        // A wrong answer changes nothing here.
        if (right) ErrorQuestionUtils.removeErrorQuestion(question)
        // These zeros go into the BottomAnswerStatus event that the base class posts.
        return Pair(0, 0)
    }

    companion object {
        fun newInstance(number: Int, question: QuestionVO.Question, altIds: Boolean): ErrorLearnFragment {
            // The classify id is passed as 0 because this class's onAnswered never builds the
            // record key.
            return ErrorLearnFragment().apply { arguments = LearnFragment.args(number, question, 0, altIds) }
        }
    }
}
