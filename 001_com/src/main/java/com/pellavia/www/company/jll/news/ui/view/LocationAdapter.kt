/*
 * Binds each column entry to a location item, coloring the city label colorPrimary when the entry
 * is selected and primaryText otherwise, through SkinHelper. The label's text size shrinks as the
 * display name grows.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemLocationBinding

class LocationAdapter : BaseBindingAdapter<ColumnEntity, ItemLocationBinding>() {
    override fun convert(
        holder: BindingViewHolder<ItemLocationBinding>,
        item: ColumnEntity
    ) {
        val binding = holder.binding
        val selectColor =
            SkinHelper.getColor(if (item.isSelected) R.color.colorPrimary else R.color.primaryText)
        binding.cityNameTv.setTextColor(selectColor)
        // A null displayInfo becomes an empty name, which leaves the text as it was and gets 16f
        // from the length checks.
        val name = item.displayInfo ?: ""
        if (!TextUtils.isEmpty(name)) {
            binding.cityNameTv.text = name
            // Example: a three-character name fails the first test and gets 14f, while five or
            // more characters get 10f.
            if (name.length <= 2) binding.cityNameTv.textSize = 16f
            else if (name.length <= 3) binding.cityNameTv.textSize = 14f
            else if (name.length <= 4) binding.cityNameTv.textSize = 12f
            else binding.cityNameTv.textSize = 10f
        }
        if (name.length <= 2) binding.cityNameTv.textSize = 16f
        else if (name.length <= 3) binding.cityNameTv.textSize = 14f
        else if (name.length <= 4) binding.cityNameTv.textSize = 12f
        else binding.cityNameTv.textSize = 10f
    }
}
