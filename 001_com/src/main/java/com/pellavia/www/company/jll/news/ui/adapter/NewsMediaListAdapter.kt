/*
 * Fills each cell with an entity's icon and title, fixes the cell width to the precomputed
 * quarter-screen value, and opens the entity through NewsJumper with the optional column id on a
 * delayed click. Padding depends on adapter position, so only the two end cells get extra inset.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.clickDelay
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadWrapURI
import com.pellavia.www.company.jll.news.databinding.ItemNewsMediaChildBinding
import unnamed.CommonUtils
import unnamed.NewsJumper
import com.blankj.utilcode.util.ScreenUtils

class NewsMediaListAdapter(
    private val columnId: Int? = null,
) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsMediaChildBinding>() {
    // Four items fit across the screen
    private val itemWidth by lazy { ScreenUtils.getAppScreenWidth() / 4 - CommonUtils.dp2px(1f) }

    override fun convert(holder: BindingViewHolder<ItemNewsMediaChildBinding>, item: NewsMediaEntity) {
        holder.binding.run {
            iconIv.loadWrapURI(item.icon ?: "")

            titleTv.text = item.title ?: ""

            holder.itemView.run {
                layoutParams.width = itemWidth

                clickDelay {
                    NewsJumper.start(item, columnId)
                }

                // Extra spacing before the first and after the last item
                when (holder.bindingAdapterPosition) {
                    // Every branch sets padding because recycled views keep the last cell's
                    // values; with a single item, position 0 matches first, so it gets only the
                    // left inset.
                    0 -> setPadding(CommonUtils.dp2px(6f), 0, 0, 0)
                    itemCount - 1 -> setPadding(0, 0, CommonUtils.dp2px(6f), 0)
                    else -> setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
