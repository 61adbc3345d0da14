/*
 * Binds numbered cells on an exam answer sheet and colors each cell's background from its status.
 * refreshItem rebinds a single cell after its item changes.
 */
package com.belnolio.xfjf.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.ItemExamSerialNumberBinding
import com.belnolio.xfjf.model.bo.ExamSeralNumber

class ExamSerialNumberAdapter(list: MutableList<ExamSeralNumber>) :
    Adapter<ExamSeralNumber>(1, R.layout.item_exam_serial_number, list) {

    override fun bindItem(
        binding: ViewDataBinding,
        item: ExamSeralNumber,
        position: Int
    ) {
        binding as ItemExamSerialNumberBinding
        // The number shown is the item's own seralNumber, not its list position.
        binding.tvSerialNumber.text = item.seralNumber.toString()

        // status: 0 default, 1 right, 2 wrong
        when (item.status) {
            0 -> {
                binding.tvSerialNumber.backgroundView.solidColor = Color.parseColor("#D2D3D5")
            }

            1 -> {
                binding.tvSerialNumber.backgroundView.solidColor = Color.parseColor("#13D6A8")
            }

            2 -> {
                binding.tvSerialNumber.backgroundView.solidColor = Color.parseColor("#FF5D60")
            }
        }

        // Called once after the color is chosen, so the solidColor set above takes effect on the
        // view for every status.
        binding.tvSerialNumber.backgroundView.applyTo(binding.tvSerialNumber)

    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }


}
