/*
 * Centered dialog that asks the user again to accept the personal-information guide. The tips text
 * contains one clickable, blue-coloured span; tapping it calls onGuideClick and closes the dialog.
 * The agree and cancel buttons forward to the listener and then dismiss. show() makes the dialog
 * non-cancelable, so the user has to choose one of these actions.
 */
package com.belnolio.xfjf.dialog

import agreement.AgainAgreementListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.belnolio.xfjf.R
import span.TextClickSpan

class AgainAgreementDialog : BaseCenterDialog {
    private val listener: AgainAgreementListener

    constructor(context: Context?, listener: AgainAgreementListener) : super(context) {
        this.listener = listener
    }

    @SuppressLint("InflateParams")
    override fun createContentView(): View {
        val layout = layoutInflater.inflate(R.layout.dialog_again_agreement, null)
        val tips = layout.findViewById<TextView>(R.id.tv_agreement_tips)
        highlightLinks(tips)
        layout.findViewById<TextView>(R.id.tv_again_agree).setOnClickListener { v -> this.onAgreeClick(v) }
        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v -> this.onCancelClick(v) }
        return layout
    }

    /**
     * The listener is notified before the dialog is dismissed.
     */
    private fun onAgreeClick(v: View) {
        listener.onAgree()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        listener.onCancel()
        dismiss()
    }

    fun highlightLinks(tips: TextView) {
        // The prefix 您需要同意 is 5 characters and 《个人信息保护指引》 is 10, so both spans below cover indices
        // 5 to 15, with 15 exclusive. If the text changes, both index pairs must change with it.
        val confirmMsg = StringBuffer("您需要同意")
            .append("《个人信息保护指引》").append("我们才能继续为您提供服务。")
            .toString()
        val spannableString = SpannableStringBuilder(confirmMsg)
        spannableString.setSpan(object : TextClickSpan() {
            override fun onTextClick(widget: View) {
                listener.onGuideClick()
                dismiss()
            }
        }, 5, 15, 0)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1578FF")),
            5,
            15,
            0
        )
        // Without LinkMovementMethod the TextClickSpan would receive no taps.
        tips.movementMethod = LinkMovementMethod.getInstance()
        tips.text = spannableString
    }

    companion object {
        fun show(context: Context?, listener: AgainAgreementListener): AgainAgreementDialog {
            val dialog = AgainAgreementDialog(context, listener)
            // Back presses and touches outside the dialog do not close it.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
