/*
 * Shows a centered dialog after a payment that reports how many uses are left for the bought
 * goods, or "无限" for the unlimited VIP code. The factory builds the dialog, blocks cancelling, and
 * shows it. Both the close icon and the OK button call the listener and then dismiss the dialog.
 */
package com.belnolio.xfjf.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.baselib.ui.dialog.BaseCenterDialog
import com.android.baselib.ui.widget.conner.BackgroundTextView
import com.belnolio.xfjf.R
import com.belnolio.xfjf.model.vo.GoodsVO

import enums.VipTypeEnum

class PaySuccessDialog(
    private val context: Context,
    private val goodsVO: GoodsVO?,
    private val listener: PaySuccessListener) : BaseCenterDialog(context) {

    fun interface PaySuccessListener {
        fun onConfirm()
    }

    override fun createContentView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_pay_success, null)
        val tvNumber: TextView = view.findViewById(R.id.tv_remain_times)
        // The safe call gives null for a null goodsVO, so that case takes this branch only if the
        // enum's goodsCode is also null.
        if (goodsVO?.goodsCode == VipTypeEnum.UN_LIMIT_VIP.goodsCode) {
            tvNumber.text = "无限"
        } else {
            // A null goodsVO or avlNumber leaves the number empty.
            tvNumber.text = goodsVO?.avlNumber?.toString() ?: ""
        }
        val ivDelete: ImageView = view.findViewById(R.id.iv_close)
        ivDelete.setOnClickListener(::onCloseClick)
        val okButton: BackgroundTextView = view.findViewById(R.id.btv_iknow)
        okButton.setOnClickListener(::onOkClick)
        return view
    }

    /**
     * Closing and confirming do the same thing. The listener runs before dismiss, so onConfirm
     * sees the dialog still showing.
     */
    private fun onCloseClick(view: View) {
        listener.onConfirm()
        dismiss()
    }

    private fun onOkClick(mView: View) {
        listener.onConfirm()
        dismiss()
    }

    companion object PaySuccessFactory {
        fun showDialog(context: Context, goodsVO: GoodsVO?, listener: PaySuccessListener): PaySuccessDialog {
            val dialog = PaySuccessDialog(context, goodsVO, listener)
            // With the back key and outside touches blocked, the user leaves through the two
            // buttons, and each of them calls onConfirm.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
