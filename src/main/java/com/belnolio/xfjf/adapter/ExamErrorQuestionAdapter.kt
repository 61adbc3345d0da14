/*
 * Shows exam questions that were answered wrongly as a read-only list. Each row gets a type label,
 * numbered question text, an optional image, four option rows and the correct answer in letters.
 * bindItem fills the header and the image, then hands off to bindAnswerOptions, which marks the
 * options that belong to the answer and hides empty ones. Both read the same answer field through
 * ErrorQuestionUtils: bindAnswerOptions reads it as digits for the option marks, and bindItem
 * reads it as letters for the answer line.
 */
package com.belnolio.xfjf.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.login.ErrorQuestionUtils
import app.login.ImageLoader
import com.blankj.utilcode.util.StringUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.ItemExamErrorQuestionBinding
import com.belnolio.xfjf.model.vo.QuestionVO.Question

class ExamErrorQuestionAdapter(questionList: MutableList<Question>) :
    Adapter<Question>(1, R.layout.item_exam_error_question, questionList) {

    override fun bindItem(binding: ViewDataBinding, question: Question, position: Int) {
        binding as ItemExamErrorQuestionBinding
        // A questionType outside 0 to 2 leaves the label with whatever text the reused view
        // already held.
        when (question.questionType) {
            // 题目类型 0-判断题 1-单选题 2-多选题
            0 -> binding.tvQuestionType.text = "(判断题)"
            1 -> binding.tvQuestionType.text = "(单选题)"
            2 -> binding.tvQuestionType.text = "(多选题)"
            else ->  {

            }
        }
        // Numbering is 1-based with a 、 separator, so the third row starts with "3、".
        binding.tvQuestion.text = (position + 1).toString() + "、" + question.questionText

        // mediaType 0 hides the image view and 1 loads a still image. Any other value goes through
        // loadUrl with the same URL field.
        if (question.mediaType == 0) {
            // GONE rather than INVISIBLE, so the image area collapses and leaves no blank space.
            binding.imgQuestion.visibility = View.GONE
        } else {
            binding.imgQuestion.visibility = View.VISIBLE
            if (question.mediaType == 1) {
                ImageLoader.loadUrlWithError(binding.imgQuestion, question.questionImgUrl)
            } else {
                ImageLoader.loadUrl(binding.imgQuestion, question.questionImgUrl)
            }
        }
        bindAnswerOptions(binding,question)
        // toList splits the letter string into single characters and joinToString puts a space
        // between them, so "ACD" is shown as "A C D".
        binding.tvAnswer.text =
            ErrorQuestionUtils.toLetterString(question.answer).toList().joinToString(" ")
    }

    /**
     * Option marks come from digits in the answer string. Digit 0 marks the first option (A), 1
     * marks B, 2 marks C and 3 marks D. Each digit is tested with contains, so their order does
     * not matter: "13" marks B and D. Type 2 uses checkbox icons and every other type uses radio
     * icons. All four icons are set on every bind, so a reused view keeps no earlier marks.
     */
    fun bindAnswerOptions(binding: ItemExamErrorQuestionBinding, question: Question) {

        val answer = ErrorQuestionUtils.toDigitString(question.answer)
       if(question.questionType == 2){
           if (answer.contains("0")){
               binding.ivOption1.setImageResource(R.mipmap.answer_check_on)
           }else{
               binding.ivOption1.setImageResource(R.mipmap.answer_check_off)
           }

           if (answer.contains("1")){
               binding.ivOption2.setImageResource(R.mipmap.answer_check_on)
           }else{
               binding.ivOption2.setImageResource(R.mipmap.answer_check_off)
           }

           if (answer.contains("2")){
               binding.ivOption3.setImageResource(R.mipmap.answer_check_on)
           }else{
               binding.ivOption3.setImageResource(R.mipmap.answer_check_off)
           }

           if (answer.contains("3")){
               binding.ivOption4.setImageResource(R.mipmap.answer_check_on)
           }else{
               binding.ivOption4.setImageResource(R.mipmap.answer_check_off)
           }
       }else{
           if (answer.contains("0")){
               binding.ivOption1.setImageResource(R.mipmap.answer_radio_on)
           }else{
               binding.ivOption1.setImageResource(R.mipmap.answer_radio_off)
           }

           if (answer.contains("1")){
               binding.ivOption2.setImageResource(R.mipmap.answer_radio_on)
           }else{
               binding.ivOption2.setImageResource(R.mipmap.answer_radio_off)
           }

           if (answer.contains("2")){
               binding.ivOption3.setImageResource(R.mipmap.answer_radio_on)
           }else{
               binding.ivOption3.setImageResource(R.mipmap.answer_radio_off)
           }

           if (answer.contains("3")){
               binding.ivOption4.setImageResource(R.mipmap.answer_radio_on)
           }else{
               binding.ivOption4.setImageResource(R.mipmap.answer_radio_off)
           }
       }

        // Options for which StringUtils.isEmpty returns true are hidden entirely. Otherwise the row is shown
        // with its letter prefix, e.g. "A、" plus the option text.
        if (StringUtils.isEmpty(question.option1)) {
            binding.llOption1.visibility = View.GONE
        } else {
            binding.llOption1.visibility = View.VISIBLE
            binding.tvOption1.text = "A、${question.option1}"
        }

        if (StringUtils.isEmpty(question.option2)) {
            binding.llOption2.visibility = View.GONE
        } else {
            binding.llOption2.visibility = View.VISIBLE
            binding.tvOption2.text = "B、${question.option2}"
        }

        if (StringUtils.isEmpty(question.option3)) {
            binding.llOption3.visibility = View.GONE
        } else {
            binding.llOption3.visibility = View.VISIBLE
            binding.tvOption3.text = "C、${question.option3}"
        }

        if (StringUtils.isEmpty(question.option4)) {
            binding.llOption4.visibility = View.GONE
        } else {
            binding.llOption4.visibility = View.VISIBLE
            binding.tvOption4.text = "D、${question.option4}"
        }

    }

}
