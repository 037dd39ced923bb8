/*
 * Renders a news item of view type 12 as a nested grid of its media entries. The inner
 * RecyclerView gets its layout and NewsMediaListAdapter once, when the view holder is created.
 * Each convert call then only replaces that adapter's list, and the safe cast skips the update if
 * the adapter is of another type.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.NewsItemMarker

class NewsMediaItemProvider(
    private val columnId: Int? = null,
) :
    BaseNewsItemProvider(), NewsItemMarker {
    override val itemViewType: Int
        get() = 12

    override val childId: Int
        get() = R.layout.item_news_media

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            // Fixed 4-column grid that does not scroll inside the outer list
            layoutManager =
                object : GridLayoutManager(context, 4) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // The column id is forwarded so taps inside the grid carry the same column.
            adapter = NewsMediaListAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper,item)
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply{
            (adapter as? NewsMediaListAdapter)?.setList(item.allmedia?: emptyList())
        }
    }
}
