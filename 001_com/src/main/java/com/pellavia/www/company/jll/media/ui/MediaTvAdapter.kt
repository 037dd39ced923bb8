/*
 * Binds each MediaTvEntity to a row showing live_name. The row's background and its text colour
 * come from the current skin and depend on the item's isSelect flag.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ItemMediaTvBinding
import com.pellavia.www.company.jll.media.entity.MediaTvEntity

class MediaTvAdapter : BaseBindingAdapter<MediaTvEntity, ItemMediaTvBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMediaTvBinding>, item: MediaTvEntity) = with(holder.binding) {
        titleTv.text = item.live_name

        // Both the background and the text colour are set only here, from isSelect. After the flag
        // changes, the row must be rebound before the change shows.
        tvRectangleLy.background = SkinHelper.getDrawable(
            if (item.isSelect) {
                R.drawable.tv_rectangle_background_select
            } else {
                R.drawable.tv_rectangle_background_normal
            }
        )
        titleTv.setTextColor(
            SkinHelper.getColor(
                if (item.isSelect) {
                    R.color.tv_text_color_select
                } else {
                    R.color.media_item_text_color2
                }
            )
        )
    }
}
