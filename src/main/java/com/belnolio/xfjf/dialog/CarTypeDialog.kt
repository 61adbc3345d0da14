/*
 * Bottom sheet that offers four vehicle types. A tap on an option saves its integer code under
 * "car_type" in CommonUtils storage, reports the same code to the listener and closes the sheet.
 * The sheet is cancelable, and cancelling it runs none of these handlers.
 */
package com.belnolio.xfjf.dialog

import android.app.Activity
import android.view.View
import listener.OnViewClickListener
import com.android.baselib.ui.dialog.BaseBottomDialog
import com.belnolio.xfjf.R
import com.belnolio.xfjf.databinding.DialogCarTypeBinding
import common.CommonUtils

class CarTypeDialog(
    activity: Activity,
    private val listener: OnCarTypeSelectedListener
) : BaseBottomDialog<DialogCarTypeBinding>(activity, R.layout.dialog_car_type) {

    /**
     * The callback receives codes 1 to 4.
     */
    interface OnCarTypeSelectedListener {
        fun onCarTypeSelected(carType: Int)
    }

    companion object {

        fun show(activity: Activity, listener: OnCarTypeSelectedListener): CarTypeDialog {
            val dialog = CarTypeDialog(activity, listener)
            // Back presses and touches outside the sheet close it without running any handler
            // below, so the stored car_type keeps its previous value.
            dialog.setCancelable(true)
            dialog.show()
            return dialog
        }
    }


    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {

        // The views map to codes out of name order: car→1, bus→2, truck→3, moto→4.
        binding.carLayout.setOnClickListener(object : OnViewClickListener() {

            override fun onViewClick(view: View?) {

                // The value is stored before the listener runs, so a listener that reads storage
                // already sees the new code.
                CommonUtils.getStorage().putInt("car_type", 1)
                listener.onCarTypeSelected(1)
                dismiss()
            }

        })
        binding.busLayout.setOnClickListener(object : OnViewClickListener() {

            override fun onViewClick(view: View?) {

                CommonUtils.getStorage().putInt("car_type", 2)
                listener.onCarTypeSelected(2)
                dismiss()
            }

        })
        binding.truckLayout.setOnClickListener(object : OnViewClickListener() {

            override fun onViewClick(view: View?) {

                CommonUtils.getStorage().putInt("car_type", 3)
                listener.onCarTypeSelected(3)
                dismiss()
            }

        })
        binding.motoLayout.setOnClickListener(object : OnViewClickListener() {

            override fun onViewClick(view: View?) {

                CommonUtils.getStorage().putInt("car_type", 4)
                listener.onCarTypeSelected(4)
                dismiss()
            }

        })
    }


}
