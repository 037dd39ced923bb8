/*
 * String list adapter whose row layout the caller chooses; each row only sets its title_tv to the
 * string.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.www.company.jll.news.R

/**
 * 搜索词标签（热搜 item_search_hot / 历史 item_search_historical）
 */
class SearchAdapter(layoutRes: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.title_tv, item)
    }
}
