/*
 * Binds one ColumnEntity to a chip in a horizontal sub-column strip, showing its name and
 * switching between a selected and an unselected look. All drawables and colors come from
 * SkinHelper, so they follow the current skin.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsSubColumn2ChildBinding

class NewsSubColumnHorizontalAdapter :
    BaseBindingAdapter<ColumnEntity, ItemNewsSubColumn2ChildBinding>() {

    override fun convert(
        holder: BindingViewHolder<ItemNewsSubColumn2ChildBinding>,
        item: ColumnEntity
    ) {
        with(holder.binding) {
            // Each branch sets the container background, the text color and the text background,
            // so a recycled holder shows only the current item's state. A null name shows as empty
            // text.
            if (item.isSelected) {
                groupLayout.background = SkinHelper.getDrawable(R.drawable.item_column_select_bg)
                titleText.setTextColor(SkinHelper.getColor(R.color.white))
                titleText.background = SkinHelper.getDrawable(R.drawable.item_column2_text_select_bg)
            } else {
                groupLayout.background = SkinHelper.getDrawable(R.drawable.item_column_bg)
                titleText.setTextColor(SkinHelper.getColor(R.color.primaryText))
                titleText.background = SkinHelper.getDrawable(R.drawable.item_column2_text_bg)
            }
            titleText.text = item.channelName.orEmpty()
        }
    }

}
