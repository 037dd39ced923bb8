/*
 * Provides the multi-type row with view type 19, built from item_news_cls, which holds a nested
 * five-column grid of media cells. Each holder gets its own grid and NewsClsItemAdapter once, when
 * the holder is created. Each convert call only pushes the entity's allmedia list into that
 * adapter.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.ChildIdProvider

class NewsClsItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(),
    ChildIdProvider {
    override val itemViewType: Int get() {
        return 19
    }

    override val childId: Int get() {
        return R.layout.item_news_cls
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // Both scroll directions are disabled, so the nested grid never scrolls on its own.
            layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Every holder gets a separate adapter instance, and all of them share this provider's
            // columnId.
            adapter = NewsClsItemAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // A null allmedia becomes an empty list, so a recycled row does not keep the previous
        // entity's cells.
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            (adapter as? NewsClsItemAdapter)?.setList(item.allmedia.orEmpty())
        }
    }
}
