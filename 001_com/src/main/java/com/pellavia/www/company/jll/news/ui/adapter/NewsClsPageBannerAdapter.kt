/*
 * Turns each banner page, which is a list of media entries, into a four-column grid that does not
 * scroll. It works with item_news_cls_list and NewsClsPageItemAdapter. Every bindData call
 * rebuilds the grid's layout manager and adapter and then loads that page's list into it.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsClsListBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NewsClsPageBannerAdapter(private val columnId: Int? = null) :
    BaseBannerAdapter<List<NewsMediaEntity>>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_cls_list
    }

    override fun bindData(
        holder: BaseViewHolder<List<NewsMediaEntity>>,
        data: List<NewsMediaEntity>,
        position: Int,
        pageSize: Int,
    ) {
        // Binds to the view already inflated from getLayoutId and does not inflate a new one.
        val binding = ItemNewsClsListBinding.bind(holder.itemView)
        binding.recyclerView.run {
            layoutManager = object : GridLayoutManager(binding.root.context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }

            }
            // The adapter is replaced on every bind, so the setList call below always fills the
            // instance that was just created.
            adapter = NewsClsPageItemAdapter(columnId)
        }
        (binding.recyclerView.adapter as? NewsClsPageItemAdapter)?.setList(data)
    }
}
