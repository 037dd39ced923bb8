/*
 * Shows a news item whose images sit in a nested two-column grid inside the parent list.
 * onViewHolderCreated sets up the nested RecyclerView once per view holder with its layout
 * manager, adapter and spacing. convert then passes each item's falshList to that adapter, so it
 * depends on the setup having run first.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.ChildItemProvider

/**
 * 两张图
 */
class NewsTwoImageListItemProvider : BaseNewsItemProvider(), unnamed.ChildItemProvider {
    override val childId: Int
        get() = R.layout.item_news_image_list

    override val itemViewType: Int
        get() = 17

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // Both scroll directions are disabled, so the grid never scrolls by itself and
            // gestures pass to the outer list.
            val gridLayoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            layoutManager = gridLayoutManager
            adapter = NewsTwoImageListAdapter()
            // Transparent dividers only add space between cells, and showSideDividers adds that
            // space on the outer edges too.
            DividerDecoration.builder(context!!)
                .color(Color.TRANSPARENT)
                .size(12, 1)
                .showSideDividers()
                .build()
                .addTo(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // This is a checked cast, so if the adapter was not set up in onViewHolderCreated, the
            // bind does nothing.
            val recycleAdapter = if (adapter is NewsTwoImageListAdapter) adapter as NewsTwoImageListAdapter else null
            // A null falshList becomes an empty list, which clears images left from the item a
            // recycled holder showed before.
            recycleAdapter?.setList(item.falshList.orEmpty())
        }
    }
}
