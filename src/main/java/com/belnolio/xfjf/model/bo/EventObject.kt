package com.belnolio.xfjf.model.bo

import com.belnolio.xfjf.model.vo.QuestionVO

/**
 * Events posted on the EventBus between screens.
 */
class EventObject {

    /** The stored token changed: screens re-read the token user. */
    class RefreshTokenView

    /** WeChat pay result; resultCode 0 is paid. */
    class WxPayResult(val resultCode: Int?)

    /** An answer was marked on the current question: state 1 right, 2 wrong, with the new totals. */
    class BottomAnswerStatus(val state: Int, val rightCount: Int, val errorCount: Int)

    /** The question at position was changed (e.g. answered) and its page is redrawn. */
    class UpdateQuestion(val position: Int, val question: QuestionVO.Question)

    /** The show-answer (看答案) mode was switched on or off. */
    class Kandaan(val enabled: Boolean)
}
