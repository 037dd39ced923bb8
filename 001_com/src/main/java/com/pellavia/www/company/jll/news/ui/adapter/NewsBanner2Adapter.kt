/*
 * Shows one banner page for a single news item: its title and a cover image loaded at a fixed 2:1
 * size. Tapping anywhere on the page opens the item through NewsJumper, and repeated taps are
 * ignored.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.loadURI
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsBanner2ChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.CommonUtils
import unnamed.NewsJumper
import unnamed.NewsUtils

class NewsBanner2Adapter : BaseBannerAdapter<NewsEntity>() {

    /**
     * The size is computed once per adapter instance. The height is 200 dp converted to pixels,
     * and the width is twice that, so 600 px high gives 1200 px wide.
     */
    private val iconHeight = CommonUtils.dp2px(200f)
    private val iconWidth = iconHeight * 2

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_banner2_child
    }

    override fun bindData(
        holder: BaseViewHolder<NewsEntity>,
        data: NewsEntity,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemNewsBanner2ChildBinding.bind(holder.itemView)
        //标题
        binding.titleTv.text = data.title ?: ""

        //图标
        binding.newsIconIv.loadURI(NewsUtils.getIcon(data.titlePics), iconWidth, iconHeight)

        val root = binding.root
        root.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // This uses the same 800 ms filter as the headline adapter, with the time of the last
            // accepted tap stored on the root view through setLastClickTime.
            if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                root.setLastClickTime(currentTimeMillis)
                NewsJumper.start(data)
            }
        }
    }
}
