/*
 * Holds the item list for a RecyclerView and inflates each row through DataBindingUtil, treating
 * the view type as the layout resource id. Its data methods change the list and send matching
 * notifications, except replaceAll, which leaves notifying to the caller.
 */
package com.belnolio.xfjf.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 万能适配器
 */
abstract class BaseAdapter<T>(list: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var data: MutableList<T> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * The removed count is read from data.size, so the notification must come before clear;
     * afterwards it would report zero.
     */
    fun clearData() {
        notifyItemRangeRemoved(0, data.size)
        data.clear()
    }

    open fun updateData(collection: Collection<T>?) {
        if (collection !== data) {
            data.clear()
            if (collection != null && collection.isNotEmpty()) {
                data.addAll(collection)
            }
        } else {
            // When the caller passes data itself, it is copied first, because clearing would
            // otherwise empty the source before addAll reads it.
            if (collection != null && collection.isNotEmpty()) {
                val list2 = ArrayList(collection)
                data.clear()
                data.addAll(list2)
            } else {
                data.clear()
            }
        }
        super.notifyDataSetChanged()
    }

    /**
     * 添加同一屏幕可见数据
     */
    fun addDataRange(newData: List<T>, range: Int) {
        data.addAll(newData)
        // The start is derived after addAll: with 5 old and 3 new items it is 8 - 3 = 5. The first
        // range rows are then marked changed.
        super.notifyItemRangeInserted(data.size - newData.size, newData.size)
        super.notifyItemRangeChanged(0, range)
    }

    /**
     * 添加数据
     */
    fun addData(newData: List<T>) {
        val itemCount = itemCount
        data.addAll(newData)
        super.notifyItemRangeInserted(itemCount, newData.size)
    }

    fun replaceAll(newData: List<T>) {
        data.clear()
        data.addAll(newData)
    }
}
