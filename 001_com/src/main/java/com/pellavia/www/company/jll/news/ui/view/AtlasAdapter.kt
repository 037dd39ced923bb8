/*
 * Binds each Gallery item into an ItemAtlasBinding row: iconIv loads the item's imageURL with a
 * progress pie indicator, and its clicks pass through a 100 ms debounce before reaching onShow.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.annotation.SuppressLint
import android.net.Uri

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.news.databinding.ItemAtlasBinding
import com.pellavia.www.company.jll.news.entity.Gallery

import com.github.piasy.biv.view.ImageViewFactory
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator

/**
 * Internal so DebouncedClickListener can read it; when null, accepted clicks do nothing.
 */
class AtlasAdapter(
    internal val onShow: (() -> Unit)? = null
) : BaseBindingAdapter<Gallery, ItemAtlasBinding>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BindingViewHolder<ItemAtlasBinding>, item: Gallery) {
        holder.binding.run {
            iconIv.setImageViewFactory(ImageViewFactory())
            iconIv.showImage(Uri.parse(item.imageURL))
            iconIv.setProgressIndicator(ProgressPieIndicator())
            iconIv.setInitScaleType(2)
            // Each bind attaches a new listener, replacing the one left from the row's previous
            // item.
            iconIv.setOnClickListener(DebouncedClickListener(iconIv, 100, this@AtlasAdapter))
        }
    }

}
