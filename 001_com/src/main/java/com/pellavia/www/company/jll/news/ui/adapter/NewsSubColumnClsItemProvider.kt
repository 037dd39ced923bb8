/*
 * Renders a news row that holds a four-column grid of sub-columns and keeps one of them selected.
 * When the holder is created, the inner RecyclerView gets a non-scrolling grid, a
 * NewsSubColumnClsAdapter and transparent spacing. A click selects one entity and posts its
 * channelId to groupAdapter's subColumnLiveData. convert then fills the grid from the row's
 * subCategory and flags whichever entity matches that LiveData's current value, so the selection
 * survives rebinding.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.NewsItemMarker

class NewsSubColumnClsItemProvider : BaseNewsItemProvider(), NewsItemMarker {

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        with(viewHolder) {
            getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
                // Scrolling is disabled in both directions, so the grid never scrolls on its own.
                layoutManager = object : GridLayoutManager(context, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                adapter = NewsSubColumnClsAdapter()
                DividerDecoration.builder(context)
                    .color(Color.TRANSPARENT)
                    .size(10, 1)
                    .showSideDividers()
                    .build()
                    .addTo(this)
            }
            (getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsSubColumnClsAdapter)?.apply {
                setOnItemClickListener { _, _, position ->
                    if (data[position].isSelected) return@setOnItemClickListener
                    this.data.forEach { it.isSelected = false }
                    data[position].isSelected = true
                    notifyDataSetChanged()

                    // postValue delivers asynchronously, so the value that convert reads can still
                    // be the old id until the post is dispatched.
                    groupAdapter?.subColumnLiveData?.postValue(data[position].channelId)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsSubColumnClsAdapter)?.setList(item.subCategory?.map {
            // The entities are flagged in place. When groupAdapter is null, each entity keeps its
            // previous isSelected, and a null subCategory clears the grid.
            it.apply {
                groupAdapter?.let { groupAdapter ->
                    isSelected = channelId == groupAdapter.subColumnLiveData.value
                }
            }
        } ?: emptyList())
    }

    override val itemViewType: Int get() {
        return 41
    }

    override val childId: Int get() {
        return R.layout.item_news_sub_column_cls
    }
}
