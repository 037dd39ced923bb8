/*
 * Binds media entries into icon cells, each a quarter of the app screen width less 1dp, with 6dp
 * of padding only on the outer side of the first and last cells. Each bind installs a throttled
 * click listener that opens the entry through NewsJumper.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.databinding.ItemNewsTabMenusChildBinding
import unnamed.CommonUtils
import com.blankj.utilcode.util.ScreenUtils

class NewsTabMenusAdapter : BaseBindingAdapter<NewsMediaEntity, ItemNewsTabMenusChildBinding>() {

    /**
     * Computed once per adapter. On a 1080px screen where 1dp is 3px, the width is 270 - 3 =
     * 267px.
     */
    private val itemWidth: Int by lazy { ScreenUtils.getAppScreenWidth() / 4 - CommonUtils.dp2px(1F) }

    override fun convert(
        holder: BindingViewHolder<ItemNewsTabMenusChildBinding>,
        item: NewsMediaEntity
    ) {
        loadURI(holder.binding.iconIv, item.icon ?: "")

        holder.itemView.apply {
            this.layoutParams.width = itemWidth
            this.setOnClickListener(ThrottleClickListener(this, 800, item))
            // The else branch clears padding left over from a recycled view. With a single item,
            // only the left 6dp applies, because position 0 matches first.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    setPadding(CommonUtils.dp2px(6F), 0, 0, 0)

                }
                itemCount - 1 -> {
                    setPadding(0, 0, CommonUtils.dp2px(6F), 0)

                }
                else -> {
                    setPadding(0, 0, 0, 0)

                }
            }
        }
    }
}
