/*
 * Fills each media row with the entity's picture and name.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.www.company.jll.media.databinding.ItemMediaBinding

class MediaAdapter : BaseBindingAdapter<MediaEntity, ItemMediaBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMediaBinding>, item: MediaEntity) {
        holder.binding.apply {
            // The picture is loaded from the pic string as an image URI.
            mediaRoundImage.setImageURI(item.pic)
            mediaText.text = item.name
        }
    }
}
