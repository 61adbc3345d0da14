/*
 * Shows a centered exam notice from the dialog_exam_attention layout. Its close icon and
 * start-exam button each report to the listener and then dismiss the dialog. The companion show
 * builds it, makes it non-cancelable, displays it and returns the shown instance.
 */
package com.belnolio.xfjf.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.android.baselib.ui.widget.conner.BackgroundTextView
import com.belnolio.xfjf.R

class ExamAttentionDialog(private val context: Context, private val listener: AttentionListener) :
    BaseCenterDialog(context) {

    interface AttentionListener {
        fun onConfirm()
        fun onClose()
    }

    fun onCloseClicked(view: View) {
        // Closing is reported to the listener before dismissing, so the caller can react to the
        // user backing out.
        listener.onClose()
        dismiss()
    }

    fun onConfirmClicked(view: View) {
        listener.onConfirm()
        dismiss()
    }

    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_exam_attention, null)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClicked)
        view.findViewById<BackgroundTextView>(R.id.btv_start_exam).setOnClickListener(this::onConfirmClicked)

        return view
    }

    companion object {
        fun show(context: Context, listener: AttentionListener): ExamAttentionDialog {
            val dialog = ExamAttentionDialog(context, listener)
            // Non-cancelable, so the back key cannot dismiss it and the two buttons are the exits
            // wired here.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
