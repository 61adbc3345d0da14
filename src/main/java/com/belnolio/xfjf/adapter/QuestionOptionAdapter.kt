/*
 * Binds the option rows of the question screen, labeling each row with a letter and coloring it by
 * choice state. There are three modes. questionType 2 shows plain selection, or the correct and
 * wrong indexes once showResult is set. multiChoice compares selectedMask and selectedPosition
 * with each row. Any other case shows only each item's isSelected flag. Fields are read during
 * bind, so callers set them and then trigger a redraw, for example through updateSelectedPosition.
 */
package com.belnolio.xfjf.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.ItemQuestionOptionBinding
import com.belnolio.xfjf.model.bo.QuestionOption

/**
 * 答题界面选项列表
 */
class QuestionOptionAdapter(private val questionType: Int, list: MutableList<QuestionOption>) :
    Adapter<QuestionOption>(1, R.layout.item_question_option, list) {

    /**
     * These four fields are read only when questionType is not 2.
     */
    var multiChoice = false
    var selectedMask = 0
    var highlightCurrent = false

    var selectedPosition = -1

    /**
     * showResult, correctIndexes and wrongIndexes are read only when questionType is 2.
     */
    var showResult = false

    var answerMask: Int = 0

    var wrongIndexes= ArrayList<Int>()
    var correctIndexes= ArrayList<Int>()

    /**
     * Selected rows get the green text and selected background, and other rows the defaults. The
     * mark image is not touched here.
     */
    fun bindOptionState(viewbg: LinearLayout, text: TextView, selected: Boolean) {

        text.setTextColor(Color.parseColor(if (selected) "#0FC601" else "#ff333333"))
        viewbg.setBackgroundResource(if (selected) R.drawable.option_bg_selected else R.drawable.option_bg_normal)
    }

    /**
     * Shows the mark image with the right or wrong icon and matching colors. A row passed false
     * gets the wrong background even if its item is selected.
     */
    fun bindMarkedState(view: ImageView, viewbg: LinearLayout, text: TextView, selected: Boolean) {

        view.visibility = View.VISIBLE
        view.setImageResource(if (selected) R.mipmap.option_mark_right else R.mipmap.option_mark_wrong)

        text.setTextColor(Color.parseColor(if (selected) "#0FC601" else "#FF4845"))
        viewbg.setBackgroundResource(if (selected) R.drawable.option_bg_selected else R.drawable.option_bg_wrong)

    }


    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
        // notifyDataSetChanged rebinds every row, so the previously selected row also loses its
        // current-row mark.
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ViewDataBinding, item: QuestionOption, position: Int) {
        super.bindItem(binding, item, position)
        binding as ItemQuestionOptionBinding

        // Letters follow the row position. Three options get A to C and four get A to D. Any other
        // size labels only the first two rows, as A and B.
        if (data.size == 3) {
            when (position) {
                0 -> binding.tevAoption.text = "A.  " + item.content
                1 -> binding.tevAoption.text = "B.  " + item.content
                2 -> binding.tevAoption.text = "C.  " + item.content
                else -> {

                }
            }

        } else if (data.size == 4) {
            when (position) {
                0 -> binding.tevAoption.text = "A.  " + item.content
                1 -> binding.tevAoption.text = "B.  " + item.content
                2 -> binding.tevAoption.text = "C.  " + item.content
                3 -> binding.tevAoption.text = "D.  " + item.content
                else -> {

                }
            }
        } else {
            when (position) {
                0 -> binding.tevAoption.text = "A.  " + item.content
                1 -> binding.tevAoption.text = "B.  " + item.content
                else -> {

                }
            }
        }

        if (questionType == 2) {

            if (showResult) {
                // Every row is first reset to the unselected look with no mark, so a reused view
                // shows nothing from an earlier bind.
                bindOptionState(binding.llyBg, binding.tevAoption, false)
                binding.imgSelect.visibility = View.GONE
                // 显示正确答案
                correctIndexes.forEach{
                    if (position == it){

                        bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, true)
                    }
                }
                // 显示答错答案
                wrongIndexes.forEach{
                    if(position == it){
                        bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, false)
                    }
                }

            } else {
                bindOptionState(binding.llyBg, binding.tevAoption, item.isSelected)
                binding.imgSelect.visibility = View.GONE
            }
            return

        }
        if (multiChoice) {
            // selectedMask flags: A = 16, B = 32, C = 64, D = 128
            when (position) {
                0 -> {
                    if (16 == selectedMask) {
                        bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, true)
                    } else {
                        bindOptionState(binding.llyBg, binding.tevAoption, item.isSelected)
                    }

                }
                1 -> {
                    if (32 == selectedMask) {
                        bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, true)
                    } else {
                        bindOptionState(binding.llyBg, binding.tevAoption, item.isSelected)
                    }

                }
                2 -> {
                    if (64 == selectedMask) {
                        bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, true)
                    }else{
                        bindOptionState(binding.llyBg, binding.tevAoption, item.isSelected)
                    }
                }
                3 -> {
                    if (128 == selectedMask) {
                        bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, true)
                    } else {
                        bindOptionState(binding.llyBg, binding.tevAoption, item.isSelected)
                    }
                }
            }
            // Checked last, so the current row overrides the mask result: the right icon when
            // highlightCurrent is true, and the wrong icon otherwise.
            if (position == selectedPosition) {
                if (highlightCurrent) {
                    bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, true)
                } else {
                    bindMarkedState(binding.imgSelect, binding.llyBg, binding.tevAoption, false)
                }
            }
            return
        } else {
            bindOptionState(binding.llyBg, binding.tevAoption, item.isSelected)

            binding.imgSelect.visibility = View.GONE

        }
    }

}
