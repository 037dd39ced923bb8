/*
 * Shows each news title of a catalog section as one text row.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.media.databinding.ItemCatalogTitleBinding
import com.pellavia.www.company.jll.media.entity.NewsTitle

/**
 * 目录下标题适配器
 */
class CatalogTitleAdapter : BaseBindingAdapter<NewsTitle, ItemCatalogTitleBinding>() {
    override fun convert(holder: BindingViewHolder<ItemCatalogTitleBinding>, item: NewsTitle) {
        // After trimming, the literal text of two backslashes followed by n or r is removed, and a
        // null title leaves the text null.
        holder.binding.titleTv.text = item.news_title?.trim()?.toString()
            ?.replace("\\\\n", "")?.replace("\\\\r", "")
    }

}
