/*
 * Binds each category row with its 1-based number, its title and its question count. The count is
 * turned into text because an Int passed to setText would be read as a resource ID.
 */
package com.belnolio.xfjf.adapter

import androidx.databinding.ViewDataBinding
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.base.Adapter
import com.belnolio.xfjf.databinding.ItemClassifyBinding
import com.belnolio.xfjf.model.vo.ClassifyVO

class ClassifyAdapter(list: MutableList<ClassifyVO>) :
    Adapter<ClassifyVO>(1, R.layout.item_classify, list) {
    override fun bindItem(binding: ViewDataBinding, item: ClassifyVO, position: Int) {
        binding as ItemClassifyBinding
        binding.tvPosition.text = (position + 1).toString()
        binding.tvClassify.text = item.classifyTitle
        binding.tvQuestionCount.text = item.questionCount.toString()

    }

}
