/*
 * Binds each news media entity into a list row showing its icon and title, and opens it through
 * NewsJumper on click with the column id given at construction. The click guard keeps the last
 * accepted click time on the row view itself, so each row debounces separately.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.widget.Checkable
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.databinding.ItemNewsClsListChildBinding
import unnamed.NewsJumper

class NewsClsPageItemAdapter(private val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsClsListChildBinding>() {
    override fun convert(holder: BindingViewHolder<ItemNewsClsListChildBinding>, item: NewsMediaEntity) {
        holder.binding.apply {
            // A null icon or title is shown as an empty string rather than the previous row's
            // content.
            iconIv.loadURI(item.icon?:"")
            titleTv.text = item.title?:""
        }
        // Ignore repeated clicks within 800 ms, except on checkable views
        holder.itemView.setOnClickListener {
            val now = System.currentTimeMillis()
            // Example: clicks at 1000 ms and 1500 ms differ by 500, which is not above 800, so the
            // second is dropped; a Checkable view passes every time.
            if (now - it.lastClickTime > 800 || it is Checkable) {
                // The time is stored only for accepted clicks, so ignored taps do not extend the
                // window.
                it.lastClickTime = now
                NewsJumper.start(item, columnId)
            }
        }
    }
}
