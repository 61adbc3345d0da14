/*
 * Centered first-run dialog that presents the user agreement and privacy policy. Two clickable,
 * blue-coloured spans in the tips text call the listener's onUserAgreementClick and
 * onPrivacyPolicyClick without closing the dialog. The agree and disagree buttons call onAgree or
 * onCancel and then dismiss. show() makes the dialog non-cancelable.
 */
package com.belnolio.xfjf.dialog

import agreement.AgreementListener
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

class AgreementDialog : BaseCenterDialog {
    /**
     * The field is nullable. With a null listener, the link taps do nothing.
     */
    private val listener: AgreementListener?

    constructor(context: Context?, listener: AgreementListener?) : super(context) {
        this.listener = listener
    }

    @SuppressLint("InflateParams")
    override fun createContentView(): View {
        val layout = layoutInflater.inflate(R.layout.dialog_agreement, null)
        val tips = layout.findViewById<TextView>(R.id.tv_agreement_tips)
        highlightLinks(tips)
        layout.findViewById<TextView>(R.id.tv_agree).setOnClickListener { this.onAgreeClick(it) }
        layout.findViewById<TextView>(R.id.tv_disagree).setOnClickListener { this.onCancelClick(it) }
        return layout
    }

    private fun onAgreeClick(view: View) {
        // The apply block runs only when listener is non-null. With a null listener, the buttons
        // leave the dialog open.
        listener?.apply {
            listener?.onAgree()
            dismiss()
        }
    }

    private fun onCancelClick(view: View) {
        listener?.apply {
            listener?.onCancel()
            dismiss()
        }
    }

    private fun highlightLinks(tips: TextView) {
        // The prefix is 23 characters, so 《用户协议》 covers indices 23 to 29 and 《隐私政策》 covers 30 to
        // 36 after the one-character 和. The span pairs below depend on these counts.
        val confirmMsg = StringBuffer("感谢您信任并使用秒拍学法减分App！我们将通过")
            .append("《用户协议》").append("和")
            .append("《隐私政策》")
            .append("，帮助您了解我们提供的服务，以及我们对您的个人信息的处理方式。")
            .toString()
        val spannableString = SpannableStringBuilder(confirmMsg)
        spannableString.setSpan(object : TextClickSpan() {
            override fun onTextClick(widget: View) {
                // Unlike the buttons, link taps leave the dialog open.
                listener?.onUserAgreementClick()
            }
        }, 23, 29, 0)
        spannableString.setSpan(object : TextClickSpan() {
            override fun onTextClick(widget: View) {
                listener?.onPrivacyPolicyClick()
            }
        }, 30, 36, 0)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1578FF")),
            23,
            29,
            0
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1578FF")),
            30,
            36,
            0
        )
        tips.movementMethod = LinkMovementMethod.getInstance()
        tips.text = spannableString
    }

    companion object {
        /**
         * This entry point requires a non-null listener, even though the constructor accepts null.
         */
        fun show(context: Context?, listener: AgreementListener): AgreementDialog {
            val dialog = AgreementDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
