/*
 * Shows a centered dialog with a caller-supplied title, message and confirm-button label, filled
 * in by createContentView from the dialog_common layout. The companion show builds it, makes it
 * cancelable and displays it. Every button dismisses it, but only the confirm button calls the
 * listener.
 */
package com.belnolio.xfjf.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.android.baselib.ui.widget.conner.BackgroundTextView
import com.belnolio.xfjf.R

class CommonDialog(
    private val context: Context,
    private val title: String,
    private val content: String,
    private val confirm: String,
    private val listener: ConfirmListener
) : BaseCenterDialog(context) {

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    fun onCloseClicked(view: View) {
        // Only dismisses; the listener is not told about the close icon.
        dismiss()
    }

    fun onCancelClicked(view: View) {
        // The cancel button likewise only dismisses and does not call listener.onCancel.
        dismiss()
    }

    fun onConfirmClicked(view: View) {
        // The listener runs before dismiss, so its callback executes while the dialog is still
        // showing.
        listener.onConfirm()
        dismiss()
    }

    override fun createContentView(): View {
        // Inflating with a null root means the layout's root layout_ attributes get no parent to
        // apply to.
        val view = layoutInflater.inflate(R.layout.dialog_common, null)
        val confirm = view.findViewById<BackgroundTextView>(R.id.btv_confirm)
        val title = view.findViewById<TextView>(R.id.tv_top_title)
        val content = view.findViewById<TextView>(R.id.tv_dialog_content)
        // The locals above shadow the constructor properties, so this. is needed to reach the
        // passed-in strings.
        confirm.text = this.confirm
        title.text = this.title
        content.text = this.content

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClicked)
        view.findViewById<BackgroundTextView>(R.id.tv_cancel).setOnClickListener(this::onCancelClicked)
        confirm.setOnClickListener(this::onConfirmClicked)

        return view
    }

    companion object {
        fun show(
            context: Context,
            title: String,
            content: String,
            confirm: String,
            listener: ConfirmListener
        ): CommonDialog {
            val dialog = CommonDialog(context, title, content, confirm, listener)
            // Cancelable, so the back key can also close it without any listener call.
            dialog.setCancelable(true)
            dialog.show()
            return dialog
        }
    }
}
