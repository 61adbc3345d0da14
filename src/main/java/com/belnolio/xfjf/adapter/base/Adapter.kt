/*
 * Extends BaseAdapter with one default layout and one binding variable id. getItemViewType returns
 * a layout resource id, which BaseAdapter inflates directly as the view type. onBindViewHolder
 * sets the item on the binding, calls the bindItem hook for subclasses, then attaches the optional
 * click and long-click listeners.
 */
package com.belnolio.xfjf.adapter.base

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding

open class Adapter<T>(
    private val br: Int,
    private val layoutId: Int,
    list: MutableList<T> = mutableListOf()
) : BaseAdapter<T>(list) {

    var itemClickListener: OnItemClickListener<T>? = null
    var itemLongClickListener: OnItemLongClickListener<T>? = null

    override fun getItemCount(): Int = data.size

    open fun bindItem(binding: ViewDataBinding, item: T, position: Int) {}

    /**
     * An out-of-range position is logged and falls back to the default layoutId instead of calling
     * getLayoutId, which subclasses may override per position.
     */
    override fun getItemViewType(position: Int): Int {
        if (data.size <= position) {
            Log.e(
                "Adapter",
                "getItemViewType: error position $position > list.size ${data.size} "
            )
            return layoutId
        }
        return getLayoutId(position)
    }

    /**
     * 如果需要多个ViewType的话，重写此方法
     */
    open fun getLayoutId(position: Int): Int = layoutId

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: ViewDataBinding = holder.binding
        if (position >= data.size) {
            return
        }
        val item = data[position]
        binding.setVariable(br, item)
        bindItem(binding, item, position)
        // Listeners are attached only if they were set before this bind, and each one captures
        // this bind's item and position.
        if (itemClickListener != null) {
            binding.root.setOnClickListener { itemClickListener?.onItemClick(it, item, position) }
        }
        if (itemLongClickListener != null) {
            // Returning true marks the long press as consumed.
            binding.root.setOnLongClickListener {
                itemLongClickListener?.onItemLongClick(it, item, position)
                true
            }
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, item: T, position: Int)
    }
}
