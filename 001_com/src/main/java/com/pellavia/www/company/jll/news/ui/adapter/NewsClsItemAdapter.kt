/*
 * Shows one news media entry as an icon-and-title cell that is a fifth of the screen wide, and
 * opens the entry when the cell is tapped. Each bind fills the binding, then resizes and rewires
 * the recycled item view. Taps are throttled per view through the lastClickTime value stored on
 * that view.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadWrapURI
import com.pellavia.www.company.jll.news.databinding.ItemNewsClsChildBinding
import unnamed.CommonUtils
import unnamed.NewsJumper
import com.blankj.utilcode.util.ScreenUtils

class NewsClsItemAdapter(private val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsClsChildBinding>() {
    /**
     * Computed once, on first use. For a 1080 px screen this is 216 px minus one dp in pixels, so
     * five cells fit with a small margin.
     */
    private val itemWidth by lazy {
        ScreenUtils.getAppScreenWidth() / 5 - CommonUtils.dp2px(1f)
    }

    override fun convert(
        holder: BindingViewHolder<ItemNewsClsChildBinding>,
        item: NewsMediaEntity,
    ) {
        holder.binding.apply {
            iconIv.loadWrapURI(item.icon.orEmpty())
            titleTv.text = item.title.orEmpty()
            // A null or empty title hides the text, so the cell shows only the icon.
            titleTv.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        holder.itemView.run {
            // The width is set again on every bind, because a recycled view may have been laid out
            // elsewhere.
            layoutParams.width = itemWidth
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Ignore repeated clicks within 800 ms, except on checkable views
                    val currentTimeMillis = System.currentTimeMillis()
                    // The time is stored on each view, so fast taps on different cells are not
                    // blocked by each other.
                    if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                        view.lastClickTime = currentTimeMillis
                        // The columnId passed to the constructor goes along unchanged and may be
                        // null.
                        NewsJumper.start(item, columnId)
                    }
                }

            })
        }
    }

}
