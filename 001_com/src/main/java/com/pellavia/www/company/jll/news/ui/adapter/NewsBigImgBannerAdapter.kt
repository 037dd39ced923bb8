/*
 * Banner adapter that inflates one child layout per page. For each NewsEntity it loads the icon
 * that getIcon picks from titlePics, then attaches a debounced click listener that opens that
 * entity.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.loadURI
import unnamed.CommonUtils
import unnamed.getIcon
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsBigImgBannerChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NewsBigImgBannerAdapter : BaseBannerAdapter<NewsEntity>() {

    /**
     * Computed once per adapter and passed to every icon load as the target size in pixels.
     */
    private val iconWidth: Int = CommonUtils.dp2px(200f)
    private val iconHeight: Int = CommonUtils.dp2px(80f)

    override fun getLayoutId(viewType: Int): Int = R.layout.item_news_big_img_banner_child

    override fun bindData(
        holder: BaseViewHolder<NewsEntity>,
        data: NewsEntity,
        position: Int,
        pageSize: Int
    ) {
        // Binds to the holder's existing view, and each rebind replaces the previous click
        // listener with one for the new entity.
        ItemNewsBigImgBannerChildBinding.bind(holder.itemView).apply {
            newsIconIv.loadURI(data.titlePics.getIcon(), iconWidth, iconHeight)
            // clicks within 800 ms of the previous one are ignored
            root.setOnClickListener(DebouncedClickListener(root, 800L, data))
        }
    }
}
