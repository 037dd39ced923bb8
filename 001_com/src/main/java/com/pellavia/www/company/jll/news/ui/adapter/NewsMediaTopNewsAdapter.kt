/*
 * Binds news entities as plain title rows and opens the tapped item through NewsJumper after the
 * delayed click.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.clickDelay
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.www.company.jll.news.databinding.ItemNewsMediaNewsListChildBinding
import unnamed.NewsJumper

class NewsMediaTopNewsAdapter : BaseBindingAdapter<NewsEntity, ItemNewsMediaNewsListChildBinding>() {
    override fun convert(holder: BindingViewHolder<ItemNewsMediaNewsListChildBinding>, item: NewsEntity) {
        holder.itemView.clickDelay {
            NewsJumper.start(item)
        }

        holder.binding.run {
            // The top row hides its divider, so lines show only between rows; other positions set
            // it visible again for recycled views.
            line.isVisible(holder.bindingAdapterPosition != 0)

            titleTv.text = item.title ?: ""
        }
    }
}
