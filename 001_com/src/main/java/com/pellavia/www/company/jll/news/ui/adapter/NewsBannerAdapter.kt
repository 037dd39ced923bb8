/*
 * Shows one banner page for a single news item: its title, tag labels from tips drawn in white, a
 * 2:1 cover image, and an optional small badge image. Each bindData call writes all of these views
 * again. Tapping the page opens the item through NewsJumper, and taps within 800 ms of the last
 * accepted one are ignored.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsBannerChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import unnamed.CommonUtils
import unnamed.NewsJumper
import unnamed.NewsUtils

class NewsBannerAdapter : BaseBannerAdapter<NewsEntity>() {
    /**
     * The cover height is 150 dp converted to pixels, and the width is double it, so the image is
     * requested as 300 by 150 dp.
     */
    private val iconHeight = CommonUtils.dp2px(150f)
    private val iconWidth = iconHeight * 2

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_banner_child
    }

    override fun bindData(
        holder: BaseViewHolder<NewsEntity>,
        data: NewsEntity,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemNewsBannerChildBinding.bind(holder.itemView)
        //标题
        binding.titleTv.text = data.title ?: ""
        //标签
        NewsUtils.addTags(binding.tagLy, (data.tips), ColorUtils.getColor(R.color.white))
        //图标
        binding.newsIconIv.loadURI(NewsUtils.getIcon(data.titlePics), iconWidth, iconHeight)
        //图表
        if (data.imgTip?.titleImage.isNullOrEmpty()) {
            binding.tagIv.isVisible(false)
        } else {
            binding.tagIv.isVisible(true)
            // The badge is requested at 24 by 12 dp, with each side converted to pixels.
            binding.tagIv.loadURI(
                data.imgTip?.titleImage ?: "",
                CommonUtils.dp2px(24f),
                CommonUtils.dp2px(12f)
            )
        }

        val root = binding.root
        root.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Taps at 2000 and 2700 ms open the item once, because 700 ms is not more than 800.
            if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                root.setLastClickTime(currentTimeMillis)
                NewsJumper.start(data)

            }

        }
    }
}
