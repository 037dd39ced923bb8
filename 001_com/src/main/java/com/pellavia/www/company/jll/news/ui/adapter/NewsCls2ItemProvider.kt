/*
 * Renders a news entity of view type 33 as a two-column grid of its media entries. The inner
 * RecyclerView is set up once, when its holder is created: a grid that does not scroll, a
 * NewsCls2ItemAdapter carrying the column id, and transparent 16 dp gaps. Each bind after that
 * only swaps the list in that adapter.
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
import unnamed.ProviderMarker

class NewsCls2ItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(), ProviderMarker {
    override val itemViewType get() = 33

    override val childId get() = R.layout.item_news_cls2

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
            adapter = NewsCls2ItemAdapter(columnId)
            // Because of showLastDivider and showSideDividers, the 16 dp gap also runs after the
            // last row and along the outer edges, not only between cells.
            DividerDecoration.builder(context).color(Color.TRANSPARENT).size(16, TypedValue.COMPLEX_UNIT_DIP).showLastDivider().showSideDividers().build().addTo(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // If the view or its adapter is missing, the cast yields null and nothing is bound. A null
        // allmedia empties the grid.
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            (adapter as? NewsCls2ItemAdapter)?.setList(item.allmedia ?: emptyList())
        }
    }
}
