/*
 * Collects free text and submits it through MineViewModel, closing the screen only when the submit
 * reports success.
 */
package com.belnolio.xfjf.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.belnolio.xfjf.R
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityFeedbackBinding
import com.belnolio.xfjf.viewmodel.MineViewModel
import common.CommonUtils
import listener.OnViewClickListener

/**
 * 描    述：意见反馈
 */
class FeedbackActivity : XfjfBaseActivity<MineViewModel<FeedbackActivity>, ActivityFeedbackBinding>(R.layout.activity_feedback) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    override fun initListener() {
        binding.btnSubmit.setOnClickListener(object : OnViewClickListener() {
            override fun onViewClick(view: View?) {
                // Trimmed, so text made only of whitespace is refused like empty text.
                val content = binding.etContent.text.toString().trim()
                if (content.isEmpty()) {
                    CommonUtils.toast("请输入反馈内容")
                    return
                }
                // On failure this callback shows nothing, and the screen stays open with the text
                // kept, so it can be submitted again.
                viewModel.submitFeedback(content) { _, success ->
                    if (success) {
                        CommonUtils.toast("提交成功")
                        finish()
                    }
                }
            }
        })
    }
}
