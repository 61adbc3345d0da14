/*
 * Prompts the user to update, with a version title and notes that are split into lines. When
 * forcedFlag is set, the update is mandatory: the "later" button is hidden, the dialog cannot be
 * cancelled, and confirming does not dismiss it. Otherwise confirming calls the listener and
 * closes the dialog, and "later" just closes it. The factory sets cancelability from the flag
 * before showing.
 */
package com.belnolio.xfjf.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.android.baselib.ui.dialog.BaseCenterDialog
import com.android.baselib.ui.widget.conner.BackgroundTextView
import com.belnolio.xfjf.R

class UpdateDialog(
    private val context: Context,
    private val title: String,
    private val content: String,
    private val forcedFlag: Boolean,
    private val listener: UpdateListener) : BaseCenterDialog(context) {

    fun interface UpdateListener {
        fun onConfirm()
    }

    /**
     * Rebuilt on each createContentView. Index 0 overwrites it rather than appending, so a
     * recreated view does not repeat the notes.
     */
    private var contentText = ""

    override fun createContentView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_update, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_update_title)
        val tvContent: TextView = view.findViewById(R.id.tev_content)
        val confirmButton: BackgroundTextView = view.findViewById(R.id.btv_update_now)
        val cancelButton: BackgroundTextView = view.findViewById(R.id.btv_update_later)
        tvTitle.text = "发现新版本v$title"
        // "|" separates note lines, so "Fix A|Add B" becomes "Fix A\nAdd B". Content with no "|"
        // gives one element shown as is, and empty content gives one empty line.
        val split = content.split("|")
        for (i in split.indices) {
            if (i == 0) {
                contentText = split[i]
            } else {
                contentText = "$contentText\n${split[i]}"
            }
        }
        tvContent.text = contentText
        if (forcedFlag) {
            cancelButton.visibility = View.GONE
        } else {
            cancelButton.visibility = View.VISIBLE
        }
        confirmButton.setOnClickListener(::onConfirmClick)
        cancelButton.setOnClickListener(::onCancelClick)
        return view
    }

    private fun onConfirmClick(mView: View) {
        listener.onConfirm()
        // When forced, the dialog stays up after the listener runs, and nothing in this class
        // closes it.
        if (!forcedFlag) {
            dismiss()
        }
    }

    private fun onCancelClick(mView: View) {
        dismiss()
    }

    companion object UpdateDialogFactory {
        fun showDialog(
            context: Context, title: String, content: String, forcedFlag: Boolean, listener: UpdateListener
        ): UpdateDialog {
            val dialog = UpdateDialog(context, title, content, forcedFlag, listener)
            // Cancelling is allowed only for an optional update.
            dialog.setCancelable(!forcedFlag)
            dialog.show()
            return dialog
        }
    }
}
