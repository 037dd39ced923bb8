/*
 * Binds each catalog section to a row with its name and a nested list of its titles. The nested
 * list uses CatalogLayoutManager and CatalogTitleAdapter, and tapping a title routes to the paper
 * details page.
 */
package com.pellavia.www.company.jll.media.ui

import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ItemPaperCatalogBinding
import com.pellavia.www.company.jll.media.entity.Data2
import com.pellavia.www.company.jll.media.entity.NewsTitle
import com.therouter.TheRouter

/**
 * 目录适配器
 */
class CatalogAdapter : BaseBindingAdapter<Data2, ItemPaperCatalogBinding>() {
    override fun convert(holder: BindingViewHolder<ItemPaperCatalogBinding>, item: Data2) {

        holder.binding.apply {
            title.text = item.news_name
            recyclerView.layoutManager = CatalogLayoutManager(context)
            // A new title adapter is made on every bind, so a recycled row never keeps another
            // section's titles.
            recyclerView.adapter = CatalogTitleAdapter().apply {
                setList(item.newstitle)
                setOnItemClickListener { adapter, view, position ->
                    val newsTitle = adapter.getItem(position) as NewsTitle
                    // Both IDs are forced non-null, so a title without contentid or paper_id
                    // throws when tapped.
                    TheRouter.build("/media/paperDetails")
                        .withInt("ID", newsTitle.contentid!!)
                        .withInt("DATA", newsTitle.paper_id!!)
                        .navigation()
                }
            }
            // Rows are recycled, so this check stops a further divider being added each time a row
            // is bound again.
            if (recyclerView.itemDecorationCount == 0) {
                DividerDecoration.builder(context)
                    .color(SkinHelper.getColor(R.color.mine_line_color))
                    .size(1, RecyclerView.HORIZONTAL)
                    .showLastDivider()
                    .build().addTo(recyclerView)
            }
        }
    }
}
