/*
 * Keeps the inflated data binding on the holder so adapters can set variables and reach views.
 */
package com.belnolio.xfjf.adapter.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 万能适配器的 ViewHolder
 */
open class BaseViewHolder(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
    val binding: ViewDataBinding = dataBinding
}
