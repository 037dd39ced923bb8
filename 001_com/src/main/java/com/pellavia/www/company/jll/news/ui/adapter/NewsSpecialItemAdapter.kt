/*
 * Supplies pages to a banner view: getLayoutId names the page layout, and bindData attaches the
 * generated binding to that already created view instead of inflating one. Each page shows the
 * news icon at a fixed size and a video marker, and opens the item on a delayed click.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.text.TextUtils
import com.pellavia.comm.clickDelay
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsSpecialListChildBinding
import unnamed.CommonUtils
import unnamed.NewsJumper
import unnamed.NewsUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NewsSpecialItemAdapter : BaseBannerAdapter<NewsEntity>() {

    private val iconHeight = CommonUtils.dp2px(100f)
    /**
     * Width is 1.5 times the height; a 200 px height gives 300 px width, a 3:2 image.
     */
    private val iconWidth = (iconHeight * 1.5f).toInt()

    override fun bindData(holder: BaseViewHolder<NewsEntity>, data: NewsEntity, position: Int, pageSize: Int) {
        ItemNewsSpecialListChildBinding.bind(holder.itemView).run {
            newsIcon.loadURI(NewsUtils.getIcon(data.titlePics), iconWidth, iconHeight)

            // TextUtils.isEmpty is true for both null and "", so the marker is hidden in either
            // case.
            videoImage.isVisible(!TextUtils.isEmpty(data.videoUrl))

            root.clickDelay {
                NewsJumper.start(data)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_special_list_child
    }
}
