/*
 * Binds a news row that shows a fixed three-column grid of images from the entity's falshList. The
 * grid, its adapter and its spacing are set up once per view holder, and each bind only swaps the
 * adapter's list.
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

class NewsThreeImageListItemProvider : BaseNewsItemProvider(),ChildItemProvider{
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            // Both scroll directions are off, so the grid lays out all its rows and moves with the
            // outer list.
            layoutManager = object : GridLayoutManager(context,3){
                override fun canScrollVertically(): Boolean =false
                override fun canScrollHorizontally(): Boolean =false
            }
            adapter= NewsThreeImageListAdapter()
            // Adds transparent 6dp gaps, including on the outer sides, between the images; unit 1
            // is TypedValue.COMPLEX_UNIT_DIP.
            DividerDecoration.builder(context)
                .color(Color.TRANSPARENT)
                .size(6,1)
                .showSideDividers()
                .build()
                .addTo(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            val adapter=adapter as? NewsThreeImageListAdapter
            // A null list still replaces the rows left over from a recycled item.
            adapter?.setList(item.falshList?:emptyList())
        }
    }

    override val childId: Int get() =R.layout.item_news_image_list

    override val itemViewType: Int get() =29
}
