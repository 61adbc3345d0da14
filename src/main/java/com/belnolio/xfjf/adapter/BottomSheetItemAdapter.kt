/*
 * Renders one numbered cell per question in a learning bottom sheet, styling each cell from two
 * item fields: whether it is the current selection, and its answer status. After changing an item,
 * callers call refreshItem with that index so only that cell is rebound.
 */
package com.belnolio.xfjf.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.ItemLearnBottomSheetBinding
import com.belnolio.xfjf.model.bo.LearnBottomSheetItem

class BottomSheetItemAdapter(list: MutableList<LearnBottomSheetItem>) :
    Adapter<LearnBottomSheetItem>(1, R.layout.item_learn_bottom_sheet, list) {

    override fun bindItem(
        binding: ViewDataBinding,
        item: LearnBottomSheetItem,
        position: Int
    ) {
        super.bindItem(binding, item, position)
        binding as ItemLearnBottomSheetBinding

        binding.tevPosition.run {
            // Cell labels are 1-based, so position 0 shows "1".
            text = (position + 1).toString()

            // questionStatus: 0 default, 1 right, 2 wrong
            if (item.isSelected) {
                when (item.questionStatus) {
                    0 -> {
                        setBackgroundResource(R.drawable.sheet_cell_current)
                        setTextColor(Color.parseColor("#333333"))

                    }
                    1 -> {
                        setBackgroundResource(R.drawable.sheet_cell_current_right)
                        setTextColor(Color.parseColor("#00B96F"))
                    }
                    2 -> {
                        setBackgroundResource(R.drawable.sheet_cell_current_wrong)
                        setTextColor(Color.parseColor("#FF0606"))
                    }

                }
            } else {
                when (item.questionStatus) {
                    0 -> {
                        setBackgroundResource(R.drawable.sheet_cell_normal)
                        setTextColor(Color.parseColor("#333333"))

                    }
                    1 -> {
                        setBackgroundResource(R.drawable.sheet_cell_right)
                        setTextColor(Color.parseColor("#00B96F"))
                    }
                    2 -> {
                        setBackgroundResource(R.drawable.sheet_cell_wrong)
                        setTextColor(Color.parseColor("#FF0606"))
                    }

                }
            }
        }
    }

    fun refreshItem(position: Int) {
        // notifyItemChanged rebinds only this index from the current item, so the item's fields
        // should be updated before this is called.
        notifyItemChanged(position)
    }

}
