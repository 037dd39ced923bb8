/*
 * Binds each MediaListEntity to a row, loading its logo into the icon and putting its name in the
 * title.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.media.databinding.ItemMediaListBinding
import com.pellavia.www.company.jll.media.entity.MediaListEntity

class MediaListAdapter : BaseBindingAdapter<MediaListEntity, ItemMediaListBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMediaListBinding>, item: MediaListEntity) = with(holder.binding) {
        // A null logo is passed as an empty string rather than as null.
        iconIv.loadURI(item.logo?:"")
        titleTv.text = item.name
    }
}
