/*
 * Binds column entities as selectable cells, picking selected or normal drawables and text colour
 * through SkinHelper by the item's isSelected flag, and shows the channel name. Selection is read
 * from the entity, so changing it takes a rebind.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsSubColumnChildBinding

class NewsSubColumnAdapter : BaseBindingAdapter<ColumnEntity, ItemNewsSubColumnChildBinding>() {
    override fun convert(holder: BindingViewHolder<ItemNewsSubColumnChildBinding>, item: ColumnEntity) {
        holder.binding.run {
            // Both branches set the group background, text colour and text background, so a
            // recycled view that was selected never keeps its highlighted look.
            if (item.isSelected) {
                groupLayout.setBackgroundDrawable(SkinHelper.getDrawable(R.drawable.item_column_select_bg))
                titleText.setTextColor(SkinHelper.getColor(R.color.white))
                titleText.setBackgroundDrawable(SkinHelper.getDrawable(R.drawable.item_column_text_select_bg))
            } else {
                groupLayout.setBackgroundDrawable(SkinHelper.getDrawable(R.drawable.item_column_bg))
                titleText.setTextColor(SkinHelper.getColor(R.color.primaryText))
                titleText.setBackgroundDrawable(SkinHelper.getDrawable(R.drawable.item_column_text_bg))
            }
            // A null channel name shows as empty text.
            titleText.text = item.channelName ?: ""
        }
    }
}
