/*
 * Callback that takes an item position and refreshes the gallery caption: it shows a one-based
 * index, sets isScrolled on the activity, copies the Gallery item's title and content into the
 * text views, and wires content taps to setExpand.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.databinding.ActAtlasBinding
import com.pellavia.www.company.jll.news.entity.Gallery

class AtlasActivityInitViewClosure1x2(private val binding: ActAtlasBinding, private val activity: AtlasActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Position 0 displays "1" and position 4 displays "5".
        binding.indexTv.text = "${position + 1}"
        activity.isScrolled = true
        activity.run {
            // The adapter item must be a Gallery or the cast throws; a null title or content shows
            // as empty text.
            binding.tvTitle.text = (mAdapter.getItem(position) as Gallery).title ?: ""
            binding.tvContent.text = (mAdapter.getItem(position) as Gallery).content ?: ""
            // A new listener with a 200 ms debounce is set on every call, so later taps on the
            // content call setExpand again after the direct call below.
            binding.tvContent.setOnClickListener(
                ExpandClickListener(binding.tvContent, 200L, this@AtlasActivityInitViewClosure1x2.activity)
            )
            setExpand()
        }
    }

}
