/*
 * Shows one exam question and records the user's answer in the host ExamActivity. newInstance
 * stores the question as JSON plus its serial number in the arguments bundle, and onCreate parses
 * them back into the question and questionNumber fields. initView then fills in the type label,
 * the title, the optional image and up to four option rows. Taps on the option rows write a
 * bit-valued answer into the activity's selectedOption field: a multiple-choice question adds or
 * removes one bit per option, while any other type overwrites the field with the tapped option's
 * bit.
 */
package com.belnolio.xfjf.ui.fragment

import android.os.Bundle
import android.view.View
import com.android.baselib.ui.base.BindingFragment
import com.blankj.utilcode.util.StringUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.databinding.FragmentExamQuestionBinding
import com.belnolio.xfjf.model.vo.QuestionVO
import com.belnolio.xfjf.ui.activity.home.ExamActivity
import com.belnolio.xfjf.viewmodel.HomeViewModel
import app.login.ImageLoader
import util.JsonUtils
import listener.NoDoubleClickListener

class ExamQuestionFragment : BindingFragment<HomeViewModel<ExamQuestionFragment>, FragmentExamQuestionBinding>() {
    /**
     * Assigned only in onCreate, from the arguments bundle; initView and bindOptionClicks both
     * read it, so reading it before onCreate runs, or when the fragment has no arguments, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: QuestionVO.Question
    /**
     * Prefixed to the title text; it stays 1 when the bundle has no serial number.
     */
    var questionNumber = 1
    /**
     * These four flags are read only by the multiple-choice listeners, to decide whether a tap
     * adds or removes that option's bit; they are not saved, so they start false again whenever
     * the fragment is recreated.
     */
    private var option1Checked = false
    private var option2Checked = false
    private var option3Checked = false
    private var option4Checked = false
    /**
     * Set in initView only when the host activity is an ExamActivity, and otherwise left null.
     */
    private var examActivity: ExamActivity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_exam_question
    }

    override fun initView() {
        if (mActivity is ExamActivity) {
            examActivity = mActivity as ExamActivity
        }
        // Codes 0, 1 and 2 choose the true/false, single-choice and multiple-choice labels; any
        // other code leaves the label as the layout defines it.
        when (question.questionType) {
            0 -> {
                binding.tvQuestionType.text = "(判断题)"
            }

            1 -> {
                binding.tvQuestionType.text = "(单选题)"
            }

            2 -> {
                binding.tvQuestionType.text = "(多选题)"
            }
        }
        // For example, questionNumber 3 and question text "X" give the title "3、X".
        binding.tvQuestionTitle.text = "${questionNumber}、${question.questionText}"
        // mediaType 0 hides the image and 1 loads it through loadUrlWithError; any other non-zero
        // value loads it through plain loadUrl.
        if (question.mediaType == 0) {
            binding.imgQuestionImgUrl.visibility = View.GONE
        } else {
            binding.imgQuestionImgUrl.visibility = View.VISIBLE
            if (question.mediaType == 1)
                ImageLoader.loadUrlWithError(binding.imgQuestionImgUrl, question.questionImgUrl)
            else {
                ImageLoader.loadUrl(binding.imgQuestionImgUrl, question.questionImgUrl)
            }
        }
        // Sets the starting icons and option texts only; the click handlers are attached
        // separately, in initListener.
        refreshOptions()
    }

    override fun initData() {

    }


    override fun initListener() {
        super.initListener()
        bindOptionClicks()

    }

    //刷新选项
    private fun refreshOptions() {
        // For multiple choice, option_selected is the icon for an unchecked row, and the listeners
        // switch between it and option_checked; other types start from option_unselected and mark
        // the chosen row with option_selected_red.
        if (question.questionType == 2) {
            binding.imgOption1Status.setImageResource(R.mipmap.option_selected)
            binding.imgOption2Status.setImageResource(R.mipmap.option_selected)
            binding.imgOption3Status.setImageResource(R.mipmap.option_selected)
            binding.imgOption4Status.setImageResource(R.mipmap.option_selected)
        } else {
            binding.imgOption1Status.setImageResource(R.mipmap.option_unselected)
            binding.imgOption2Status.setImageResource(R.mipmap.option_unselected)
            binding.imgOption3Status.setImageResource(R.mipmap.option_unselected)
            binding.imgOption4Status.setImageResource(R.mipmap.option_unselected)
        }

        //选项1
        if (StringUtils.isEmpty(question.option1))
            // A row whose text StringUtils.isEmpty returns true for is hidden, and nothing in this class makes
            // it visible again.
            binding.layOption1.visibility = View.GONE
        else
            binding.tvOption1Desc.text = "A、${question.option1}"
        //选项2
        if (StringUtils.isEmpty(question.option2))
            binding.layOption2.visibility = View.GONE
        else
            binding.tvOption2Desc.text = "B、${question.option2}"
        // Rows C and D follow the same rule, so a question whose option3 and option4 are empty
        // shows only rows A and B.
        if (StringUtils.isEmpty(question.option3))
            binding.layOption3.visibility = View.GONE
        else
            binding.tvOption3Desc.text = "C、${question.option3}"
        if (StringUtils.isEmpty(question.option4))
            binding.layOption4.visibility = View.GONE
        else
            binding.tvOption4Desc.text = "D、${question.option4}"

    }

    private fun bindOptionClicks() {
        // The question type is read once, when the listeners are bound, so it decides for good
        // whether taps toggle bits or replace the answer.
        if (question.questionType == 2) {
            //多选
            binding.layOption1.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (option1Checked) {
                        binding.imgOption1Status.setImageResource(R.mipmap.option_selected)
                        // Example: with A and C checked, selectedOption is 0x0010 + 0x0040 =
                        // 0x0050, and unchecking A subtracts 0x0010 to leave 0x0040; the flag
                        // keeps each bit from being added twice in a row.
                        examActivity?.selectedOption = examActivity?.selectedOption!! - 0x0010
                    } else {
                        binding.imgOption1Status.setImageResource(R.mipmap.option_checked)
                        examActivity?.selectedOption = examActivity?.selectedOption!! + 0x0010
                    }
                    // The flag flips only after the icon and the answer are updated, so the branch
                    // above tests the state from before this tap.
                    option1Checked = !option1Checked
                }
            })
            binding.layOption2.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (option2Checked) {
                        binding.imgOption2Status.setImageResource(R.mipmap.option_selected)
                        examActivity?.selectedOption = examActivity?.selectedOption!! - 0x0020
                    } else {
                        // Here the answer is updated before the icon, the reverse of the other
                        // rows; the order does not change the result.
                        examActivity?.selectedOption = examActivity?.selectedOption!! + 0x0020
                        binding.imgOption2Status.setImageResource(R.mipmap.option_checked)
                    }
                    option2Checked = !option2Checked
                }
            })
            binding.layOption3.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (option3Checked) {
                        binding.imgOption3Status.setImageResource(R.mipmap.option_selected)
                        examActivity?.selectedOption = examActivity?.selectedOption!! - 0x0040
                    } else {
                        binding.imgOption3Status.setImageResource(R.mipmap.option_checked)
                        examActivity?.selectedOption = examActivity?.selectedOption!! + 0x0040
                    }
                    option3Checked = !option3Checked
                }
            })
            binding.layOption4.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (option4Checked) {
                        binding.imgOption4Status.setImageResource(R.mipmap.option_selected)
                        examActivity?.selectedOption = examActivity?.selectedOption!! - 0x0080
                    } else {
                        binding.imgOption4Status.setImageResource(R.mipmap.option_checked)
                        examActivity?.selectedOption = examActivity?.selectedOption!! + 0x0080
                    }
                    option4Checked = !option4Checked
                }
            })

        } else {
            binding.layOption1.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Assigns instead of adding, so only the last tapped option counts as the
                    // answer, and all four icons are redrawn so that only one row shows the red
                    // mark.
                    examActivity?.selectedOption = 0x0010
                    binding.imgOption1Status.setImageResource(R.mipmap.option_selected_red)
                    binding.imgOption2Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption3Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption4Status.setImageResource(R.mipmap.option_unselected)
                }
            })

            binding.layOption2.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    examActivity?.selectedOption = 0x0020
                    binding.imgOption1Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption2Status.setImageResource(R.mipmap.option_selected_red)
                    binding.imgOption3Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption4Status.setImageResource(R.mipmap.option_unselected)
                }
            })

            binding.layOption3.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    examActivity?.selectedOption = 0x0040
                    binding.imgOption1Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption2Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption3Status.setImageResource(R.mipmap.option_selected_red)
                    binding.imgOption4Status.setImageResource(R.mipmap.option_unselected)
                }
            })

            binding.layOption4.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    examActivity?.selectedOption = 0x0080
                    binding.imgOption1Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption2Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption3Status.setImageResource(R.mipmap.option_unselected)
                    binding.imgOption4Status.setImageResource(R.mipmap.option_selected_red)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        /**
         * The question is stored as a JSON string and the serial number as an int; onCreate reads
         * them back under the same two keys.
         */
        fun newInstance(question: QuestionVO.Question, questionSerialNumber: Int): ExamQuestionFragment {
            val fragment = ExamQuestionFragment()
            val args = Bundle()
            args.putString("question", JsonUtils.toJson(question))
            args.putInt("questionSerialNumber", questionSerialNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Parsing the JSON creates a new Question object, so this fragment does not share the
            // instance that was passed to newInstance.
            question = JsonUtils.fromJson(it.getString("question", ""), QuestionVO.Question::class.java)
            // Falls back to 1 when the key is absent, the same as the field's initial value.
            questionNumber = it.getInt("questionSerialNumber", 1)
        }
    }
}
