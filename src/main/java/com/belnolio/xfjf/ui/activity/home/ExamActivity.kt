/*
 * Runs a timed exam: questions for the stored car type are loaded through HomeViewModel and shown
 * one per page in a pager that users cannot swipe. A 10-column grid of numbered markers shows each
 * question as correct or wrong once it is judged. Each question gets its own 60-second coroutine
 * countdown, which starts when the attention dialog is dismissed and restarts on every advance;
 * the seconds spent are added to totalCostTime. The next button checks selectedOption against the
 * question's answer and counts errors against maxErrorCount. It then either moves on or passes the
 * elapsed time, the wrong questions as JSON and the correct count to ExamResultActivity before
 * finishing.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.util.SpacesItemDecoration
import com.blankj.utilcode.util.CollectionUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.ExamQuestionAdapter
import com.belnolio.xfjf.adapter.ExamSerialNumberAdapter
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityExamBinding
import com.belnolio.xfjf.dialog.ExamAttentionDialog
import com.belnolio.xfjf.model.bo.ExamSeralNumber
import com.belnolio.xfjf.model.vo.QuestionVO
import com.belnolio.xfjf.viewmodel.HomeViewModel
import common.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.OnSingleClickListener
import util.JsonUtils
import util.StatusBarUtils

/**
 * 考试页面
 */
class ExamActivity : XfjfBaseActivity<HomeViewModel<ExamActivity>, ActivityExamBinding>(R.layout.activity_exam) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamActivity::class.java))
        }
    }

    private lateinit var questionAdapter: ExamQuestionAdapter
    private lateinit var serialNumberAdapter: ExamSerialNumberAdapter
    /**
     * One marker per question, holding a 1-based number and a status: 0 as built, 1 correct and 2
     * wrong, set by the next-button handler and by the countdown.
     */
    private val serialNumbers: MutableList<ExamSeralNumber> = mutableListOf()
    //题目序列
    private var questions: MutableList<QuestionVO.Question> = mutableListOf()
    //当前选中的题目位置
    private var questionIndex: Int = 0
    //当前选中的选项
    var selectedOption: Int = 0
    //单个选项的标记值
    private val OPTION_FLAGS: MutableList<Int> = mutableListOf(16, 32, 64, 128)
    //所有答错的题目记录
    private val errorQuestions: MutableList<QuestionVO.Question> = mutableListOf()
    //允许答错的题目数，超过时结束本次考试
    private val maxErrorCount: Int = 2
    //答对题目数
    private var correctCount: Int = 0
    //答题所花费的秒数
    private var totalCostTime: Int = 0
    //当前剩余的秒数
    private var countdownSeconds: Int = 60
    //每题的答题秒数
    private val totalSeconds: Int = 60
    /**
     * Handle of the running per-question countdown. It is null until the first startCountdown,
     * which checks it so that a second loop is not launched while one is still active.
     */
    private var jobCountdown: Job? = null
    //车型类型
    private var carType: Int = 1

    override fun initParams(bundle: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, !isDarkMode, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown coroutine so it no longer updates views or opens the result page
        // once the screen is destroyed.
        cancelCountdown()
    }

    override fun initData() {
        requestExamData()
    }

    /**
     * Sends carType, which initView reads from storage, to loadQuestions. The callback touches the
     * lateinit serialNumberAdapter, so initSerialNumberList must have run before the callback
     * fires or the access throws.
     */
    fun requestExamData() {
        viewModel.loadQuestions(carType) { _, info ->
            questions = info.items
            // Running counter so markers are numbered from 1: three questions give markers 1, 2
            // and 3.
            var i = 0
            for (question in questions) {
                i++
                serialNumbers.add(
                    ExamSeralNumber(i, 0)
                )
            }
            serialNumberAdapter.notifyDataSetChanged()
            // The pager is built only after the list has been replaced by info.items, so its
            // adapter receives the loaded questions.
            initQuestionPager()
        }
    }

    override fun initView() {
        binding.viewStatusBar.layoutParams.height = getStatusBarHeight(activity)
        // Defaults to 1 when nothing is stored; it must be read before requestExamData for the
        // stored value to be sent.
        carType = CommonUtils.getStorage().getInt("car_type", 1)
        binding.tvCountdown.text = "${countdownSeconds}s"
        binding.progressCountdown.progress = 0
        binding.tvErrorChance.text = "还有${maxErrorCount}次答错机会"
        initSerialNumberList()
        //注意事项弹窗
        ExamAttentionDialog.show(this, object : ExamAttentionDialog.AttentionListener{
            // Both confirming and closing start the countdown, so no question is timed while this
            // first dialog is open.
            override fun onConfirm() {
                //开启倒计时
                startCountdown()
            }

            override fun onClose() {
                //开启倒计时
                startCountdown()
            }
        })
    }

    fun initSerialNumberList() {
        serialNumberAdapter = ExamSerialNumberAdapter(serialNumbers)
        binding.rvSerialNumber.layoutManager = GridLayoutManager(this, 10)
        binding.rvSerialNumber.adapter = serialNumberAdapter

        val bottom: Int = resources.getDimension(com.android.baselib.R.dimen.dp_5).toInt()
        val itemHorizontalSpace: Int = resources.getDimension(com.android.baselib.R.dimen.dp_4).toInt()
        // Applies dp_4 horizontal and dp_5 bottom spacing to the 10-column grid.
        SpacesItemDecoration.addGridSpace(
            binding.rvSerialNumber,
            0,
            0,
            10,
            0,
            itemHorizontalSpace,
            bottom,
            0,
        )
    }

    override fun initListener() {
        binding.btnAttention.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Reopened from the button with empty callbacks, so it neither starts nor resets
                // the timer, and the countdown keeps running while it is shown.
                ExamAttentionDialog.show(activity, object : ExamAttentionDialog.AttentionListener{
                    override fun onConfirm() {
                    }
                    override fun onClose() {
                    }
                })
            }
        })
        //下一题
        binding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Ignores taps until the questions have loaded.
                if (CollectionUtils.isEmpty(questions)) return
                val question = questions.get(questionIndex)
                // A value of 0 means nothing is picked, so the handler stops without judging.
                if (selectedOption == 0) {
                    CommonUtils.toast("请至少选择一个答案")
                    return
                }
                //多选题
                if (question.questionType == 2 && OPTION_FLAGS.contains(selectedOption)) {
                    CommonUtils.toast("多选题，请选择多个选项")
                    return
                }
                // The answer is judged by whole-value equality with selectedOption, so a selection
                // that only partly matches counts as wrong.
                if (question.answer == selectedOption) {
                    //选择正确
                    serialNumbers.get(questionIndex).status = 1
                    correctCount++
                } else {
                    //选择错误
                    serialNumbers.get(questionIndex).status = 2
                    errorQuestions.add(question)
                }
                serialNumberAdapter.notifyItemChanged(questionIndex)
                // With maxErrorCount at 2, the first error shows one chance left and the second
                // shows the final warning. The third error ends the exam at once, even before the
                // last question.
                if (errorQuestions.size < maxErrorCount) {
                    binding.tvErrorChance.text = "还有${(maxErrorCount - errorQuestions.size)}次答错机会"
                } else if (errorQuestions.size == maxErrorCount) {
                    //达到答错上限
                    binding.tvErrorChance.text = "再错1题考试不及格"
                } else {
                    //结束考试
                    ExamResultActivity.start(activity, totalCostTime + totalSeconds - maxOf(countdownSeconds, 0), JsonUtils.toJson(errorQuestions), correctCount)
                    // The time passed on is totalCostTime plus the seconds used on this question.
                    // For example, 40 seconds already banked with 45 seconds left on the clock
                    // gives 40 + 60 - 45 = 55.
                    finish()
                    return
                }
                // On the last question, judging it ends the exam using the same time formula.
                if (questionIndex == questions.size -1) {
                    //最后一题
                    //结束考试
                    ExamResultActivity.start(activity, totalCostTime + totalSeconds - maxOf(countdownSeconds, 0), JsonUtils.toJson(errorQuestions), correctCount)
                    finish()
                    return
                } else {
                    //下一题
                    advanceToNextQuestion()
                }
            }
        })
    }

    private fun advanceToNextQuestion() {
        questionIndex++
        selectedOption = 0
        // Moved in code without animation, since initQuestionPager disables swiping.
        binding.vpQuestion.setCurrentItem(questionIndex, false)
        //最后一题
        if (questionIndex == questions.size - 1) binding.btnNext.text = "结束考试"
        //点选下一题时需要重置倒计时
        resetCountdown()
    }

    fun initQuestionPager() {
        questionAdapter = ExamQuestionAdapter(this, questions)
        binding.vpQuestion.adapter = questionAdapter
        binding.vpQuestion.isUserInputEnabled = false
    }

    fun cancelCountdown() {
        if (jobCountdown != null) {
            jobCountdown?.cancel()
        }
    }

    /**
     * Banks the seconds used on the question being left, clamping an expired clock (-1) to 0 so a
     * timeout counts as the full 60; with 45 left it adds 15. Cancelling first lets
     * startCountdown's active-job guard pass.
     */
    fun resetCountdown() {
        cancelCountdown()
        val seconds: Int = if (countdownSeconds < 0) 0 else countdownSeconds
        totalCostTime += (totalSeconds - seconds) //累加答题的总时间
        countdownSeconds = totalSeconds
        binding.tvCountdown.text = "${countdownSeconds}s"
        binding.progressCountdown.progress = 0
        //开启倒计时
        startCountdown()
    }

    private fun startCountdown() {
        if (jobCountdown != null && jobCountdown?.isActive == true) return
        // After the loop ends, countdownSeconds is -1, so a start without a reset does nothing.
        if (countdownSeconds < 0) return
        jobCountdown = lifecycleScope.launch(Dispatchers.Main) {
            // Shows 60 down to 0 and waits one second after each value, so the loop exits at -1
            // after about 61 seconds. The progress bar fills as totalSeconds - countdownSeconds.
            while (countdownSeconds >= 0) {
                binding.tvCountdown.text = "${countdownSeconds}s"
                binding.progressCountdown.progress = totalSeconds - countdownSeconds
                delay(1000)
                countdownSeconds--
            }
            binding.tvCountdown.text = "0s"
            // A timeout marks the marker wrong but does not add the question to errorQuestions or
            // change the error-chance text.
            serialNumbers.get(questionIndex).status = 2
            serialNumberAdapter.notifyItemChanged(questionIndex)
            // The last question running out ends the exam, as answering it does.
            if (questionIndex < questions.size - 1) advanceToNextQuestion()
            else { ExamResultActivity.start(activity, totalCostTime + totalSeconds - maxOf(countdownSeconds, 0), JsonUtils.toJson(errorQuestions), correctCount); finish() }
        }
    }

}
