/*
 * Shows a news entry whose body is a nested grid of media cells. onViewHolderCreated gives the
 * holder's recycler_view a non-scrolling three-column grid and one NewsCls5ItemAdapter carrying
 * columnId. convert then reuses that adapter for item.allmedia, so it relies on the creation step
 * having run first.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import unnamed.NewsChildProvider

class NewsCls5ItemProvider(
    private val columnId: Int? = null
) : BaseNewsItemProvider(), NewsChildProvider {

    override val itemViewType: Int
        get() = 40

    override val childId: Int
        get() = R.layout.item_news_cls5

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)
            ?.let { recyclerView ->
                recyclerView.layoutManager = object : androidx.recyclerview.widget.GridLayoutManager(
                    recyclerView.context,
                    3
                ) {
                    // Both directions are disabled so the inner grid never takes scroll gestures
                    // from the outer list.
                    override fun canScrollVertically(): Boolean = false
                    override fun canScrollHorizontally(): Boolean = false
                }
                recyclerView.adapter = NewsCls5ItemAdapter(columnId)
            }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)
            ?.let { recyclerView ->
                // One column per picture when a picture count is given
                if ((item.picNum ?: 0) > 0) {
                    // The manager is rebuilt on each bind with a positive count, e.g. picNum 2
                    // gives two columns. With null or 0 the previous manager stays, so a recycled
                    // holder keeps the column count it last had.
                    recyclerView.layoutManager =
                        object : androidx.recyclerview.widget.GridLayoutManager(
                            recyclerView.context,
                            item.picNum!!
                        ) {
                            override fun canScrollVertically(): Boolean = false
                            override fun canScrollHorizontally(): Boolean = false
                        }
                }
                (recyclerView.adapter as? NewsCls5ItemAdapter)
                    ?.setList(item.allmedia ?: emptyList())
            }

    }


}
