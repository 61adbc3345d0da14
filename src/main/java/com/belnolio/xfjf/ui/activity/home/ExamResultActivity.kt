/*
 * Shows the outcome of one exam from three intent extras written by start: elapsed seconds, the
 * wrong questions as JSON, and the count of correct answers. The pass or fail title, image and
 * summary depend only on the correct count. The wrong questions are parsed back into a list
 * through a TypeToken and shown in a vertical list. Retry opens a fresh exam and closes this
 * screen.
 */
package com.belnolio.xfjf.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.SpacesItemDecoration
import com.google.gson.reflect.TypeToken
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.ExamErrorQuestionAdapter
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityExamResultBinding
import com.belnolio.xfjf.model.vo.QuestionVO
import com.belnolio.xfjf.viewmodel.HomeViewModel
import app.login.AppUtils.formatDuration
import listener.OnSingleClickListener
import util.JsonUtils
import util.StatusBarUtils

/**
 * 考试结果页
 */
class ExamResultActivity : XfjfBaseActivity<HomeViewModel<ExamResultActivity>, ActivityExamResultBinding>(R.layout.activity_exam_result) {

    companion object {
        /**
         * The extra keys written here must match the ones initView reads back.
         */
        fun start(context: Context, costTime: Int, errorQuestionStr: String, answerRightCount: Int) {
            val intent = Intent(context, ExamResultActivity::class.java)
            intent.putExtra("costTime", costTime)
            intent.putExtra("errorQuestionStr", errorQuestionStr)
            intent.putExtra("answerRightCount", answerRightCount)//答对的题目数
            context.startActivity(intent)
        }
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, !isDarkMode, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun initView() {
        binding.viewStatusBar.layoutParams.height = getStatusBarHeight(activity)

        // Falls back to 0 seconds when the extra is missing.
        val costTimeSeconds = intent.getIntExtra("costTime", 0)
        val costTime = formatDuration(costTimeSeconds)
        val answerRightCount: Int = intent.getIntExtra("answerRightCount", 0)
        val resultText: String
        // Passing needs at least 18 correct answers; 17 or fewer fails.
        if (answerRightCount > 17) {
            binding.tvResultTitle.text = "考试合格"
            binding.ivResult.setImageResource(R.mipmap.ic_exam_pass)
            resultText = "合格"
        } else {
            binding.tvResultTitle.text = "考试不合格"
            binding.ivResult.setImageResource(R.mipmap.ic_exam_fail)
            resultText = "不合格"
        }

        binding.tvResultDetail.text = "本次考试时间${costTime}，答对${answerRightCount}题，考试成绩${resultText}"

        var errorQuestionStr = intent.getStringExtra("errorQuestionStr")
        //本次考试所有的错题
        var errorQuestions: MutableList<QuestionVO.Question>? =
            JsonUtils.fromJson(errorQuestionStr, ErrorQuestionListToken().type)
        // A null parse result is replaced by an empty list, so the adapter always receives a list.
        errorQuestions = errorQuestions ?: mutableListOf()

        binding.rvErrorQuestion.adapter = ExamErrorQuestionAdapter(errorQuestions)

        binding.rvErrorQuestion.layoutManager = LinearLayoutManager(this)

        binding.rvErrorQuestion.isNestedScrollingEnabled = false

        // Gives each item only a dp_8 bottom gap, with all other sides at zero.
        val bottom: Int = resources.getDimension(com.android.baselib.R.dimen.dp_8).toInt()
        SpacesItemDecoration.addLinearSpace(
            binding.rvErrorQuestion,
            0,
            0,
            0,
            0,
            0,
            bottom,
        )
    }

    override fun initListener() {
        binding.btnRetry.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Starts a new exam and then finishes, so this result page is not left behind it.
                ExamActivity.start(activity)
                finish()
            }
        })
    }

    /**
     * Carries the generic List<QuestionVO.Question> type to JsonUtils.fromJson, which a plain
     * class literal cannot express because of type erasure.
     */
    internal class ErrorQuestionListToken : TypeToken<List<QuestionVO.Question>>()

}
