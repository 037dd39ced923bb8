/*
 * Fills one banner page from a NewsEntity with a title, icon, tags and an optional tag image. Each
 * bind writes every view again, so a reused page keeps nothing from the item it showed before.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsVerticalVideoListChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import unnamed.CommonUtils
import unnamed.ImageScaleType
import com.blankj.utilcode.util.ColorUtils
import unnamed.addTags
import unnamed.getIcon

class NewsVerticalVideoListItemAdapter : BaseBannerAdapter<NewsEntity>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_vertical_video_list_child
    }

    override fun bindData(holder: BaseViewHolder<NewsEntity>, data: NewsEntity, position: Int, pageSize: Int) {
        // The binding is rebuilt from the page's existing itemView on each bind instead of being
        // stored in the holder.
        val binding = ItemNewsVerticalVideoListChildBinding.bind(holder.itemView)
        // A null title becomes an empty string, so the previous title never stays on screen.
        binding.titleTv.text = data.title ?: ""
        binding.newsIconIv.hierarchy.actualImageScaleType = ImageScaleType()
        binding.newsIconIv.loadURI(data.titlePics.getIcon())
        binding.tagLy.addTags(data.tips, ColorUtils.getColor(R.color.white))
        // The tag image shows only when titleImage is non-null and non-empty. Otherwise it is
        // hidden so a reused page does not keep an old tag.
        if (data.imgTip?.titleImage.isNullOrEmpty().not()) {
            binding.tagIv.isVisible(true)
            // The image loads at 24dp by 12dp, converted to pixels.
            binding.tagIv.loadURI(data.imgTip?.titleImage.orEmpty(), CommonUtils.dp2px(24f), CommonUtils.dp2px(12f))
        } else {
            binding.tagIv.isVisible(false)
        }
    }
}
