/*
 * Renders each search-result question row in a RecyclerView. The base adapter hands every item to
 * bindItem, which fills the position number, match degree, question type label, question text and
 * optional image. It then calls bindOptions to show or hide the four option rows, and
 * updateAnswerStyles to highlight the rows named by the answer. The list passed in is the same
 * instance the base class stores as its data, so replaceData can refill it in place. Each view
 * property is set on both sides of every branch because row views are recycled and would otherwise
 * keep the previous item's state.
 */
package com.belnolio.xfjf.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.databinding.ViewDataBinding
import app.login.ErrorQuestionUtils
import app.login.ImageLoader
import com.blankj.utilcode.util.StringUtils
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.ItemSearchResultBinding
import com.belnolio.xfjf.model.vo.SearchResultVO
import common.CommonUtils

class SearchResultAdapter(
    private val resultList: MutableList<SearchResultVO>,
) : Adapter<SearchResultVO>(
    br = 1,
    layoutId = R.layout.item_search_result,
    list = resultList
) {

    /**
     * Position is zero-based, so pos adds one for display: the first row shows "1", and its
     * question reads "1、" followed by the text. An empty questionText returns before any view is
     * touched, leaving only what the base class set through the binding variable.
     */
    override fun bindItem(binding: ViewDataBinding, item: SearchResultVO, position: Int) {
        val pos = position + 1
        if (StringUtils.isEmpty(item.questionText)) {
            return
        }
        val bind = binding as ItemSearchResultBinding
        bind.position.text = pos.toString()
        bind.matchDegree.text = item.similarityStr.toString()
        // Values 0, 1 and 2 map to the true/false, single-choice and multiple-choice labels; any
        // other value sets no label here.
        when (item.questionType) {
            0 -> {
                bind.questionType.text = "（判断题）"
            }
            1 -> {
                bind.questionType.text = "（单选题）"
            }
            2 -> {
                bind.questionType.text = "（多选题）"
            }
        }
        bind.question.text = "${pos}、${item.questionText}"
        // mediaType 0 hides the image. A value of 1 loads through loadUrlWithError, and every
        // other nonzero value loads through loadUrl, both into the same view.
        if (item.mediaType == 0) {
            bind.imgQuestionImgUrl.visibility = View.GONE
        } else {
            bind.imgQuestionImgUrl.visibility = View.VISIBLE
            if (item.mediaType == 1) {
                ImageLoader.loadUrlWithError(bind.imgQuestionImgUrl, item.questionImgUrl)
            } else {
                ImageLoader.loadUrl(bind.imgQuestionImgUrl, item.questionImgUrl)
            }
        }
        // 根据现有选项渲染出来
        // 显示选项布局
        bindOptions(bind, item)
        // 更新选项样式
        updateAnswerStyles(bind, item)
    }

    /**
     * Converts the answer with ErrorQuestionUtils.toDigitString and tests the result for the
     * characters "0" to "3", mapping each to option rows one to four. For example, a result of
     * "02" highlights rows one and three and resets rows two and four. getDimension returns
     * pixels, which is why the sizes are applied with COMPLEX_UNIT_PX rather than as sp.
     */
    private fun updateAnswerStyles(bind: ItemSearchResultBinding, item: SearchResultVO) {
        val WHITE = "#FFFFFF".toColorInt()
        val greenBg = "#E1FAEB".toColorInt()
        val GREY = "#919299".toColorInt()
        val GREEN = "#00C160".toColorInt()
        val defaultSize = CommonUtils.getContext().resources.getDimension(com.android.baselib.R.dimen.sp_15)
        val selectedSize = CommonUtils.getContext().resources.getDimension(com.android.baselib.R.dimen.sp_17)
        val convertAnswerToIndex = ErrorQuestionUtils.toDigitString(item.answer)
        // 设置选中状态样式
        if (convertAnswerToIndex.contains("0")) {
            bind.option1Layout.backgroundView.solidColor = greenBg
            bind.option1Layout.backgroundView.applyTo(bind.option1Layout)

            bind.option1Check.visibility = View.VISIBLE // 显示对勾
            bind.option1Text.setTextColor(GREEN) // 改变文本颜色
            // 改变文字大小（转换为像素）
            bind.option1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
            bind.option1Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
        } else {
            // Resetting every property here keeps a recycled row from carrying the previous item's
            // highlight.
            bind.option1Layout.backgroundView.solidColor = WHITE
            bind.option1Layout.backgroundView.applyTo(bind.option1Layout)

            bind.option1Check.visibility = View.GONE
            bind.option1Text.setTextColor(GREY) // 默认文本颜色
            // 改变文字大小（转换为像素）
            bind.option1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize)
            bind.option1Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // 常规
        }
        // 设置选中状态样式
        if (convertAnswerToIndex.contains("1")) {
            bind.option2Layout.backgroundView.solidColor = greenBg
            bind.option2Layout.backgroundView.applyTo(bind.option2Layout)

            bind.option2Check.visibility = View.VISIBLE // 显示对勾
            bind.option2Text.setTextColor(GREEN) // 改变文本颜色
            // 改变文字大小（转换为像素）
            bind.option2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
            bind.option2Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
        } else {
            bind.option2Layout.backgroundView.solidColor = WHITE
            bind.option2Layout.backgroundView.applyTo(bind.option2Layout)

            bind.option2Check.visibility = View.GONE
            bind.option2Text.setTextColor(GREY) // 默认文本颜色
            // 改变文字大小（转换为像素）
            bind.option2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize)
            bind.option2Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // 常规
        }
        // 设置选中状态样式
        if (convertAnswerToIndex.contains("2")) {
            bind.option3Layout.backgroundView.solidColor = greenBg
            bind.option3Layout.backgroundView.applyTo(bind.option3Layout)

            bind.option3Check.visibility = View.VISIBLE // 显示对勾
            bind.option3Text.setTextColor(GREEN) // 改变文本颜色
            // 改变文字大小（转换为像素）
            bind.option3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
            bind.option3Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
        } else {
            bind.option3Layout.backgroundView.solidColor = WHITE
            bind.option3Layout.backgroundView.applyTo(bind.option3Layout)

            bind.option3Check.visibility = View.GONE
            bind.option3Text.setTextColor(GREY) // 默认文本颜色
            // 改变文字大小（转换为像素）
            bind.option3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize)
            bind.option3Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // 常规
        }
        // 设置选中状态样式
        if (convertAnswerToIndex.contains("3")) {
            bind.option4Layout.backgroundView.solidColor = greenBg
            bind.option4Layout.backgroundView.applyTo(bind.option4Layout)

            bind.option4Check.visibility = View.VISIBLE // 显示对勾
            bind.option4Text.setTextColor(GREEN) // 改变文本颜色
            // 改变文字大小（转换为像素）
            bind.option4Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
            bind.option4Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
        } else {
            bind.option4Layout.backgroundView.solidColor = WHITE
            bind.option4Layout.backgroundView.applyTo(bind.option4Layout)

            bind.option4Check.visibility = View.GONE
            bind.option4Text.setTextColor(GREY) // 默认文本颜色
            // 改变文字大小（转换为像素）
            bind.option4Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize)
            bind.option4Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // 常规
        }
    }

    /**
     * Each option row is shown only when its text is non-empty. A row hidden as GONE keeps its old
     * text but takes no space, and updateAnswerStyles still styles it.
     */
    private fun bindOptions(bind: ItemSearchResultBinding, item: SearchResultVO) {
        if (StringUtils.isEmpty(item.option1)) {
            bind.option1Layout.visibility = View.GONE
        } else {
            bind.option1Layout.visibility = View.VISIBLE
            bind.option1Text.text = item.option1
        }

        if (StringUtils.isEmpty(item.option2)) {
            bind.option2Layout.visibility = View.GONE
        } else {
            bind.option2Layout.visibility = View.VISIBLE
            bind.option2Text.text = item.option2
        }

        if (StringUtils.isEmpty(item.option3)) {
            bind.option3Layout.visibility = View.GONE
        } else {
            bind.option3Layout.visibility = View.VISIBLE
            bind.option3Text.text = item.option3
        }

        if (StringUtils.isEmpty(item.option4)) {
            bind.option4Layout.visibility = View.GONE
        } else {
            bind.option4Layout.visibility = View.VISIBLE
            bind.option4Text.text = item.option4
        }
    }

    /**
     * resultList is the same list the base class holds as data, so clearing and refilling it
     * changes what getItemCount and onBindViewHolder read, as long as data has not been
     * reassigned. The whole-list notify is why the lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(newDataList: List<SearchResultVO>) {
        //第一步清空list
        resultList.clear()
        //第二步添加所有新数据
        resultList.addAll(newDataList)
        // 通知数据集已更新
        super.notifyDataSetChanged()
    }
}
