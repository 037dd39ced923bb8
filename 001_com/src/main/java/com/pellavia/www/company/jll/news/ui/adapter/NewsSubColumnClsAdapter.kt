/*
 * Binds one ColumnEntity into a cell of the sub-column grid. The cell shows the entity's icon and
 * name, and a skin-aware highlight drawable behind the group layout marks the selected entry.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.loadURI
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsSubColumnClsChildBinding

class NewsSubColumnClsAdapter :
    BaseBindingAdapter<ColumnEntity, ItemNewsSubColumnClsChildBinding>() {

    override fun convert(
        holder: BindingViewHolder<ItemNewsSubColumnClsChildBinding>,
        item: ColumnEntity
    ) {
        with(holder.binding) {
            // Both branches assign the background, so a recycled holder never keeps the previous
            // item's highlight.
            if (item.isSelected) {
                groupLayout.background = SkinHelper.getDrawable(R.drawable.ic_column_cls_bg)
            } else {
                groupLayout.background = null
            }
            iconImage.loadURI(item.channelIcon.orEmpty())
            titleText.text = item.channelName.orEmpty()
        }
    }
}
