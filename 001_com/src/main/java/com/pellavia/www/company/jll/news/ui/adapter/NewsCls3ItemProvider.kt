/*
 * Shows a news entry of view type 34 as a five-column grid of its media items that never scrolls.
 * The nested RecyclerView gets its grid, adapter and spacing once, when the holder is created.
 * Each bind then only replaces that adapter's list, so the setup in onViewHolderCreated must run
 * first or binding has nothing to fill.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.graphics.Color
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.ItemTypeProvider

class NewsCls3ItemProvider @JvmOverloads constructor(private val columnId: Int? = null) : BaseNewsItemProvider(), ItemTypeProvider {

    override val itemViewType: Int
        get() = 34

    override val childId: Int
        get() = R.layout.item_news_cls3

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            // With both scroll directions turned off, the grid never scrolls by itself, so
            // scrolling is left to the outer list.
            layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
            adapter = NewsCls3ItemAdapter(columnId)
            // The dividers are transparent, so they only add 8dp gaps, including at the sides and
            // after the last item.
            DividerDecoration.builder(context)
                    .color(Color.TRANSPARENT)
                    .size(8, TypedValue.COMPLEX_UNIT_DIP)
                    .showSideDividers()
                    .showLastDivider()
                    .build()
                    .addTo(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.also { rv ->
            rv.adapter?.let { adapter ->
                if (adapter is NewsCls3ItemAdapter)
                    adapter
                else null
            }?.setList(item.allmedia ?: emptyList())
        }
    }
}
