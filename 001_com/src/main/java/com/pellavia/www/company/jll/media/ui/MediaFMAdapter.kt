/*
 * Binds each FM station entry to a row whose name, background and text color follow its isSelect
 * flag. Both styles come through SkinHelper, so they follow the current skin, and a changed flag
 * shows only once the row is bound again.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ItemMediaTvBinding
import com.pellavia.www.company.jll.media.entity.MediaListEntity

/**
 * FM 电台 列表适配器
 */
class MediaFMAdapter : BaseBindingAdapter<MediaListEntity, ItemMediaTvBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMediaTvBinding>, item: MediaListEntity) {
        holder.binding.apply {
            titleTv.text = item.name
            // A selected entry gets the select background, and any other entry gets the normal
            // one.
            tvRectangleLy.background = SkinHelper.getDrawable(
                if (item.isSelect) R.drawable.tv_rectangle_background_select
                else R.drawable.tv_rectangle_background_normal
            )
            // Text color follows the same flag, so background and text switch together.
            titleTv.setTextColor(
                SkinHelper.getColor(
                    if (item.isSelect) R.color.tv_text_color_select else R.color.media_item_text_color2
                )
            )
        }
    }
}
