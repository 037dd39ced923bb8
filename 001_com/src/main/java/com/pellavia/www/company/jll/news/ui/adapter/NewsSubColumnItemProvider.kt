/*
 * Renders a list row whose embedded RecyclerView shows sub-categories as a four-column grid with
 * 8dp transparent gaps. The inner adapter and its click handler are set up once per view holder,
 * while convert refills the list on every bind. Selection is shared through groupAdapter's
 * subColumnLiveData: a tap posts the chosen channelId there, and each bind marks the item whose
 * channelId equals the current value.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.NewsItemMarker

class NewsSubColumnItemProvider : BaseNewsItemProvider(), NewsItemMarker {
    override val itemViewType: Int get() = 13
    override val childId: Int get() = R.layout.item_news_sub_column

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            // Both scroll directions are turned off so the grid never scrolls on its own inside
            // the outer list.
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
            adapter = NewsSubColumnAdapter()
            DividerDecoration
                .builder(context)
                .color(Color.TRANSPARENT)
                .size(8, TypedValue.COMPLEX_UNIT_DIP)
                .showSideDividers()
                .showFirstDivider()
                .build()
                .addTo(this)
        }.also {
            (it?.adapter as? NewsSubColumnAdapter)?.let { subColumnAdapter ->
                subColumnAdapter.setOnItemClickListener { _, _, position ->
                    if (subColumnAdapter.data[position].isSelected) return@setOnItemClickListener
                    // A tap on the already selected item returned above; otherwise every flag is
                    // cleared before the tapped one is set, so at most one item stays selected.
                    subColumnAdapter.data.forEach { item -> item.isSelected = false }
                    subColumnAdapter.data[position].isSelected = true
                    subColumnAdapter.notifyDataSetChanged()
                    // postValue delivers the channelId asynchronously, and nothing is posted when
                    // groupAdapter is null.
                    groupAdapter?.subColumnLiveData?.postValue(subColumnAdapter.data[position].channelId)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsSubColumnAdapter)?.setList(
            item.subCategory?.map {
                // Flags are written onto the subCategory entities themselves. If the value is 5,
                // only the entry whose channelId is 5 is marked. A null subCategory gives an empty
                // list.
                it.apply {
                    groupAdapter?.let { groupAdapter ->
                        isSelected = channelId == groupAdapter.subColumnLiveData.value
                    }
                }
            } ?: emptyList())
    }
}
