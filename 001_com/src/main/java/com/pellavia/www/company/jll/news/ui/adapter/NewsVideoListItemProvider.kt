/*
 * Shows one kind of news feed item: a title, a "more" link and a two-column grid of the item's
 * topicList entries. onViewHolderCreated sets up the nested grid and its adapter once per holder.
 * convert then binds each item by refilling that same adapter instead of creating a new one. Taps
 * on "more" are throttled per view before NewsJumper opens the item.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.news.R
import unnamed.NewsJumper
import unnamed.NewsProviderMarker

/**
 * 视频列表新闻
 */
class NewsVideoListItemProvider : BaseNewsItemProvider(), NewsProviderMarker {
    override val childId: Int
        get() = R.layout.item_news_video_list

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // With scrolling turned off in both directions, the nested grid does not scroll on its
            // own and leaves scroll gestures to the outer list.
            layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollHorizontally() = false  // 禁止横向滚动
                override fun canScrollVertically() = false  // 禁止纵向滚动
            }
            adapter = NewsVideoListAdapter()
            // Transparent dividers, including side dividers, serve only as gaps between and around
            // the grid cells.
            DividerDecoration.builder(context)
                    .color(Color.TRANSPARENT)
                    .size(8, 1)
                    .showSideDividers()
                    .build()
                    .addTo(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<TextView>(R.id.title_tv)?.run {
            text = item.title ?: ""
        }
        helper.getViewOrNull<LinearLayout>(R.id.more_ly)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val nowTime = System.currentTimeMillis()
                    // A tap within 800 ms of the last recorded tap on this view is ignored; for
                    // example, taps at 1000 and 1500 ms open the item only once. A Checkable view
                    // is never throttled.
                    if (nowTime - getLastClickTime(this@run) <= 800 && this@run !is Checkable) return
                    setLastClickTime(this@run, nowTime)
                    NewsJumper.start(item)
                }
            })
        }
        // The safe cast yields null if the grid or its adapter is absent, so binding the topics is
        // skipped.
        val adapter = helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsVideoListAdapter
        // A null topicList sets an empty list, so a recycled holder does not keep the previous
        // item's topics.
        adapter?.setList(item.topicList ?: emptyList())
    }

    override val itemViewType: Int
        get() = 27
}
