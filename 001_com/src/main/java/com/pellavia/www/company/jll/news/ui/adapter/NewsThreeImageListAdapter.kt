/*
 * Binds each picture of the three-image component and opens that entry through NewsJumper on tap.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.clickDelay
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.databinding.ItemNewsThreeImageListChildBinding
import unnamed.NewsJumper

/**
 * 三图列表组件（NewsEntity.falshList）：每张图打开自己的组件
 */
class NewsThreeImageListAdapter : BaseBindingAdapter<NewsMediaEntity, ItemNewsThreeImageListChildBinding>() {
    override fun convert(holder: BindingViewHolder<ItemNewsThreeImageListChildBinding>, item: NewsMediaEntity) {
        // A null icon is passed as an empty string. The click handler is set on every bind, so a
        // reused row opens the item it now shows.
        holder.binding.newsIconIv.loadURI(item.icon ?: "")
        holder.itemView.clickDelay {
            NewsJumper.start(item)
        }
    }
}
