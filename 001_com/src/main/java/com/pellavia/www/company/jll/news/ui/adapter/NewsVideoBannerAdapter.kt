/*
 * Binds each NewsEntity to a banner cell that holds a video player, a title, tags and an optional
 * image tag. The player posts the item's video statistics to LiveEventBus when it is prepared and
 * when it auto-completes, then restarts playback after completion. Clicks on the video and on the
 * touch overlay both call item.start().
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.widget.Checkable

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.toVideoStatistics
import com.pellavia.comm.isVisible
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsVideoBannerChildBinding

import com.blankj.utilcode.util.ColorUtils
import unnamed.CommonUtils
import com.blankj.utilcode.util.LogUtils
import unnamed.addTags
import unnamed.getIcon
import unnamed.start

class NewsVideoBannerAdapter : BaseBindingAdapter<NewsEntity, ItemNewsVideoBannerChildBinding>() {

    override fun convert(
        holder: BindingViewHolder<ItemNewsVideoBannerChildBinding>,
        item: NewsEntity
    ) {
        holder.binding.run {
            // 设置标题
            titleTv.text = item.title ?: ""
            tagLy.addTags(item.tips, ColorUtils.getColor(R.color.white))

            player.setPlayPosition(holder.bindingAdapterPosition)
            //视频播放准备完毕
            player.setOnVideoPrepared {
                LiveEventBus.get<Any>("VIDEO_PLAY").post(item.toVideoStatistics())
            }
            player.setOnVideoAutoCompletion {
                LiveEventBus.get<Any>("VIDEO_COMPLETE").post(item.toVideoStatistics())
                // Calls startPlayLogic right after the completion event is posted, so the same
                // video starts over instead of stopping.
                player.startPlayLogic()
                true
            }
            player.setUp(item.videoUrl ?: "", true, "")
            player.loadCoverImage(item.titlePics.getIcon(), R.drawable.news_video_background2)
            player.setOnVideoClick {
                item.start()
            }

            // The tag image shows only when titleImage is non-null and non-empty, and it loads at
            // 24dp by 12dp converted to pixels. Otherwise it is hidden, so a recycled cell keeps
            // no old tag.
            if (!item.imgTip?.titleImage.isNullOrEmpty()) {
                tagIv.isVisible(true)
                tagIv.loadURI(item.imgTip?.titleImage ?: "", CommonUtils.dp2px(24f), CommonUtils.dp2px(12f))
            } else {
                tagIv.isVisible(false)
            }
            itemTouch.setOnClickListener {
                // 800ms 内防止重复点击
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is kept on the view and is updated only when a click is accepted.
                // With an accepted click at 1000 ms, a click at 1500 ms is dropped (500 ≤ 800) and
                // one at 1900 ms passes. Checkable views skip the time check.
                if (currentTimeMillis - itemTouch.lastClickTime > 800L || itemTouch is Checkable) {
                    itemTouch.lastClickTime = currentTimeMillis
                    LogUtils.e(holder.absoluteAdapterPosition)
                    item.start()
                }
            }
        }
    }
}
