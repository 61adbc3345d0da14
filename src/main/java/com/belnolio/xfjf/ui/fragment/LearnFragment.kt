/*
 * Drives a single practice page. onCreate decodes the question, number, classify id and 看答案 state
 * from the Bundle built by args, and initView turns the question into option rows and draws its
 * state. A tap or the confirm button calls answer, which scores the picked flags, lets onAnswered
 * record the result, and updates question. It then posts BottomAnswerStatus and UpdateQuestion and
 * redraws. Because question is this page's own copy decoded from JSON, the change is posted back
 * to the host.
 */
package com.belnolio.xfjf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.ErrorQuestionUtils
import app.login.ImageLoader
import com.android.baselib.ui.base.BasePresent
import com.android.baselib.ui.base.BindingFragment
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.QuestionOptionAdapter
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.FragmentLearnBinding
import com.belnolio.xfjf.model.bo.EventObject
import com.belnolio.xfjf.model.bo.LearnBottomSheetItem
import com.belnolio.xfjf.model.bo.QuestionOption
import com.belnolio.xfjf.model.vo.QuestionVO
import com.google.gson.reflect.TypeToken
import common.CommonUtils
import listener.OnViewClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.JsonUtils

/**
 * One practice question (LearnActivity). A tap answers a true/false or single-answer question; a
 * multiple-answer one is ticked and then confirmed. The options then show right and wrong, a wrong
 * answer joins the error list and the host's answer sheet is told. While 看答案 (altIds) is on, the
 * answer and its analysis show and the options take no answer.
 */
open class LearnFragment : BindingFragment<BasePresent<LearnFragment>, FragmentLearnBinding>() {
    /**
     * Set only in onCreate from the arguments, so every page must be built through newInstance or
     * args.
     */
    lateinit var question: QuestionVO.Question
    /**
     * 1-based; questionNumber - 1 is the host's list position sent in UpdateQuestion.
     */
    var questionNumber = 1
    var classifyId = 0L
    var altIds = false
    /**
     * Created in initView; initListener and showAnswerState both need it to exist.
     */
    private lateinit var optionAdapter: QuestionOptionAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_learn
    }

    override fun initView() {
        // Any type other than 0 or 1 is labelled as multiple choice.
        binding.typeText.text = when (question.questionType) {
            0 -> "判断题"
            1 -> "单选题"
            else -> "多选题"
        }
        // Question 3 with text "X" shows as "3、X".
        binding.contentText.text = "${questionNumber}、${question.questionText}"
        // Only mediaType 0 hides the image; every other value loads questionImgUrl.
        if (question.mediaType == 0) {
            binding.questionImage.visibility = View.GONE
        } else {
            binding.questionImage.visibility = View.VISIBLE
            ImageLoader.loadUrlWithError(binding.questionImage, question.questionImgUrl)
        }
        // Empty options (C and D of a true/false question) get no row.
        val options = listOf(question.option1, question.option2, question.option3, question.option4)
            .filter { it.isNotBlank() }.map { QuestionOption(it) }.toMutableList()
        // Row positions count only the non-blank options, and each row's flag is computed from its
        // position.
        optionAdapter = QuestionOptionAdapter(question.questionType, options)
        binding.recycler.layoutManager = LinearLayoutManager(mActivity)
        binding.recycler.adapter = optionAdapter
        binding.knackTextExplainText.text = question.analysis
        // Draws the stored state at once, so a page rebuilt for an answered question, or in 看答案,
        // opens already marked.
        showAnswerState()
        // Registered for each view; onDestroyView unregisters, so the next view's initView can
        // register again.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        // Uses optionAdapter, so this must run after initView has created it.
        optionAdapter.itemClickListener = object : Adapter.OnItemClickListener<QuestionOption> {
            override fun onItemClick(view: View, item: QuestionOption, position: Int) {
                // An answered question and 看答案 mode both stop the options from taking input.
                if (question.isSelected || altIds) return
                // On a multiple-answer question a tap only toggles a tick; scoring waits for the
                // confirm button.
                if (question.questionType == 2) {
                    item.isSelected = !item.isSelected
                    optionAdapter.notifyItemChanged(position)
                } else {
                    // Option i stands for the flag 16 << i: A 16, B 32, C 64, D 128.
                    answer(0x10 shl position)
                }
            }
        }
        binding.confirmButton.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Sums the flags of the ticked rows: rows 0 and 2 give 16 + 64 = 80.
                val picked = optionAdapter.data.indices.filter { optionAdapter.data[it].isSelected }.sumOf { 0x10 shl it }
                if (picked == 0) {
                    CommonUtils.toast("请至少选择一个答案")
                } else if (Integer.bitCount(picked) == 1) {
                    CommonUtils.toast("多选题，请选择多个选项")
                } else {
                    answer(picked)
                }
            }
        })
    }

    /**
     * Marks the question answered with the picked flags and tells the host, which puts the
     * question back in its list, so the page comes back answered.
     */
    private fun answer(picked: Int) {
        // Only an exact match counts. Picking A and B (48) against answer 80 is wrong, and so is a
        // subset such as A alone (16).
        val right = picked == question.answer
        // Runs before isSelected is set, and its totals go into the BottomAnswerStatus event.
        val counts = onAnswered(right)
        question.isSelected = true
        question.selectedAnswer = picked
        EventBus.getDefault().post(EventObject.BottomAnswerStatus(if (right) 1 else 2, counts.first, counts.second))
        // For example, page 3 updates list position 2.
        EventBus.getDefault().post(EventObject.UpdateQuestion(questionNumber - 1, question))
        showAnswerState()
    }

    /**
     * A wrong answer joins the error list. The answer is kept in this car type's and classify's
     * answer record, which LearnActivity reads when it opens; gives the record's right and wrong
     * totals.
     */
    open fun onAnswered(right: Boolean): Pair<Int, Int> {
        // Only a wrong answer is added; a right one leaves the error list as it is.
        if (!right) ErrorQuestionUtils.addErrorQuestion(question)
        // Car type 1 is used when none is stored. With car type 1 and classify 5, the key is
        // learn_answer_status_1_5.
        val carType = CommonUtils.getStorage().getInt("car_type", 1)
        val key = "learn_answer_status_${carType}_$classifyId"
        // When the stored text decodes to no list, the record starts empty.
        val records: MutableList<LearnBottomSheetItem> = JsonUtils.fromJson(CommonUtils.getStorage().getString(key, ""),
            object : TypeToken<MutableList<LearnBottomSheetItem>>() {}.type) ?: mutableListOf()
        // Removing the old entry first keeps one entry per question, so a new answer replaces the
        // old one. With question 7 wrong and question 9 right, answering 7 right gives (2, 0).
        records.removeAll { it.questionId == question.questionId }
        records.add(LearnBottomSheetItem(question.questionId, if (right) 1 else 2))
        CommonUtils.getStorage().putString(key, JsonUtils.toJson(records))
        // The totals cover the whole stored record for this car type and classify.
        return Pair(records.count { it.questionStatus == 1 }, records.count { it.questionStatus == 2 })
    }

    /**
     * Answered or in 看答案, the options mark the right answer, and an answered question also its
     * pick (red when wrong). The answer block and the analysis show after a wrong answer and in
     * 看答案.
     */
    private fun showAnswerState() {
        val answered = question.isSelected
        // marked also covers 看答案, but wrong needs a real answer, so an unanswered page in 看答案 is
        // marked but not wrong.
        val marked = answered || altIds
        val wrong = answered && question.selectedAnswer != question.answer
        val rightIndexes = flagIndexes(question.answer)
        if (question.questionType == 2) {
            optionAdapter.showResult = marked
            optionAdapter.correctIndexes = rightIndexes
            // Wrong rows are the picks outside the right set: answer 80 with pick 48 gives right
            // [0, 2] and wrong [1].
            optionAdapter.wrongIndexes = flagIndexes(question.selectedAnswer).filterTo(ArrayList()) { it !in rightIndexes }
        } else {
            optionAdapter.multiChoice = marked
            optionAdapter.selectedMask = question.answer
            optionAdapter.highlightCurrent = !wrong
            // answer() gives a single-answer pick exactly one flag, so element 0 of its index list
            // is the picked row.
            optionAdapter.selectedPosition = if (answered) flagIndexes(question.selectedAnswer)[0] else -1
        }
        optionAdapter.notifyDataSetChanged()
        // The confirm button shows only on a multiple-answer page that is not yet marked.
        binding.confirmButton.visibility = if (question.questionType == 2 && !marked) View.VISIBLE else View.GONE
        // After a right answer, the answer block and the analysis stay hidden.
        val answerVisibility = if (wrong || altIds) View.VISIBLE else View.GONE
        binding.wrongPromptLayout.visibility = answerVisibility
        binding.knackLayout.visibility = answerVisibility
        binding.answerText.text = ErrorQuestionUtils.toLetterString(question.answer)
        binding.youChooseAnswerLayout.visibility = if (answered) View.VISIBLE else View.GONE
        binding.youChooseAnswerText.text = ErrorQuestionUtils.toLetterString(question.selectedAnswer)
    }

    /**
     * 0-based option indexes of answer flags: 80 (A and C) gives [0, 2].
     */
    private fun flagIndexes(flags: Int): ArrayList<Int> = (0..3).filterTo(ArrayList()) { flags and (0x10 shl it) != 0 }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKandaan(event: EventObject.Kandaan) {
        // Every page still registered gets the event, so all live pages switch mode together.
        altIds = event.enabled
        showAnswerState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters along with the view, so no later event redraws the destroyed view.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(number: Int, question: QuestionVO.Question, classifyId: Long?, altIds: Boolean): LearnFragment {
            // A null classifyId becomes 0.
            return LearnFragment().apply { arguments = args(number, question, classifyId ?: 0, altIds) }
        }

        /**
         * The page's arguments: number is 1-based, and the question travels as JSON.
         */
        fun args(number: Int, question: QuestionVO.Question, classifyId: Long, altIds: Boolean): Bundle {
            val args = Bundle()
            args.putInt("questionNumber", number)
            // The question travels as JSON, so onCreate decodes a new object instead of sharing
            // the caller's.
            args.putString("question", JsonUtils.toJson(question))
            args.putLong("classifyId", classifyId)
            args.putBoolean("altIds", altIds)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questionNumber = it.getInt("questionNumber", 1)
            // onCreate runs before the view is made, so initView already sees these values.
            question = JsonUtils.fromJson(it.getString("question"), QuestionVO.Question::class.java)
            classifyId = it.getLong("classifyId")
            altIds = it.getBoolean("altIds")
        }
    }
}
