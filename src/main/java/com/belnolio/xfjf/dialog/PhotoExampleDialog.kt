package com.belnolio.xfjf.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import listener.OnSingleClickListener

import com.android.baselib.ui.dialog.BaseBottomDialog
import com.belnolio.xfjf.R
import com.belnolio.xfjf.databinding.DialogPhotoExampleBinding

class PhotoExampleDialog(private val activity: Activity) : BaseBottomDialog<DialogPhotoExampleBinding>(activity, R.layout.dialog_photo_example) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.closeImage.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                this@PhotoExampleDialog.dismiss()
            }
        })

        binding.iKnowButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                this@PhotoExampleDialog.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object PhotoExampleFactory {
        fun showDialog(activity: Activity): PhotoExampleDialog {
            val dialog = PhotoExampleDialog(activity)
            // Unlike the payment dialog, this one may be cancelled by back or outside touch.
            dialog.setCancelable(true)
            dialog.show()
            return dialog
        }
    }

}
