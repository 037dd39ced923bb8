/*
 * Binds each media entry into a child cell showing its icon and title, and opens the entry through
 * NewsJumper with the columnId given at construction, which may be null.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadWrapURI
import com.pellavia.comm.singleClickListener
import com.pellavia.www.company.jll.news.databinding.ItemNewsClsChildBinding
import unnamed.NewsJumper

class NewsCls6ItemAdapter(
    private val columnId: Int? = null
) : BaseBindingAdapter<NewsMediaEntity, ItemNewsClsChildBinding>() {

    override fun convert(
        holder: BindingViewHolder<ItemNewsClsChildBinding>,
        item: NewsMediaEntity
    ) {
        holder.binding.apply {
            iconIv.loadWrapURI(item.icon ?: "")
            titleTv.text = item.title ?: ""
            // A null or empty title hides the text view, leaving only the icon.
            titleTv.isVisible = !TextUtils.isEmpty(item.title)
        }
        // 800L is the interval handed to singleClickListener for this cell's click.
        holder.itemView.singleClickListener(800L) {
            NewsJumper.start(item, columnId)
        }
    }

}
