/*
 * Renders list rows of view type 7 as an auto-looping video with a title, two tag rows and a small
 * tag image. Player settings are applied once per created holder, and item data is applied on
 * every bind. Prepared and completion callbacks post statistics events on LiveEventBus. Tapping a
 * blank area caches the item in VideoProxy, then routes to the video list screen.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.toVideoStatistics
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import unnamed.CommonUtils
import com.pellavia.comm.utils.VideoProxy
import unnamed.addTags
import unnamed.getIcon
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.comm.weight.video.SampleVideoPlayer
import com.pellavia.www.company.jll.news.R
import com.therouter.TheRouter

class NewsBigVideo1ItemProvider : BaseNewsItemProvider() {
    /**
     * Items whose type resolves to 7 are bound by this provider.
     */
    override val itemViewType: Int
        get() = 7

    override val childId: Int
        get() = R.layout.item_news_big_video_1

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Releases all videos whenever a new holder is created, before this holder's player is
        // configured.
        VideoProxy.releaseAllVideos()
        viewHolder.getViewOrNull<SampleVideoPlayer>(R.id.player)?.apply {
            // These settings do not depend on the item, so they are applied here rather than on
            // every bind.
            playTag = "PLAY_LIST"
            isAutoFullWithSize = false
            isReleaseWhenLossAudio = false
            isShowFullAnimation = false
            setIsTouchWiget(false)
            setShowTop(false)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<TagTextView>(R.id.title_tv)?.apply {
            text = item.title ?: ""
            // Null, empty or whitespace-only titles hide the view; for example, "  " trims to
            // empty and becomes GONE.
            visibility = if (!item.title.isNullOrEmpty() && item.title!!.trim().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        helper.getViewOrNull<SampleVideoPlayer>(R.id.player)?.run {
            loadCoverImage(item.titlePics.getIcon(), R.drawable.ic_news_video_empty)
            // A null videoUrl is passed to the player as an empty string.
            val mUrl = item.videoUrl ?: ""
            setUpLazy(
                mUrl,
                false,
                null,
                null,
                ""
            )
            // Holders are recycled across rows, so the current adapter position is stored again on
            // each bind.
            playPosition = helper.bindingAdapterPosition
            // On completion a statistics event is posted and playback restarts, so the video
            // loops.
            setOnVideoAutoCompletion {
                LiveEventBus.get<Any>("VIDEO_COMPLETE").post(item.toVideoStatistics())
                startPlayLogic()
                true
            }
            setOnVideoPrepared {
                LiveEventBus.get<Any>("VIDEO_PLAY").post(item.toVideoStatistics())
            }
            setOnVideoClickBlank {
                // The item is cached before navigation, so it is set by the time the route opens.
                VideoProxy.setCache(item)
                TheRouter.build("/news/video/listAct")
                    .withBoolean("BOOLEAN", true)
                    .navigation()
            }
        }
        // Results are compared with true below, so a missing view (null) counts as no tags.
        val isTags = helper.getViewOrNull<LinearLayout>(R.id.tag_ly)
            ?.let { it.addTags(item.tips, textSize = 12f) }
        val isTags2 = helper.getViewOrNull<LinearLayout>(R.id.tag2_ly)
            ?.let { it.addTags(item.tagTitle, textSize = 12f) }
        helper.getViewOrNull<LinearLayout>(R.id.tags_ly)?.apply {
            // The container shows when either row added tags; for example, empty tips with a
            // non-empty tagTitle still gives VISIBLE.
            visibility = if (isTags == true || isTags2 == true) View.VISIBLE else View.GONE
        }
        helper.getViewOrNull<SimpleDraweeView>(R.id.tag_iv)?.apply {
            // A null imgTip or an empty titleImage hides the image; otherwise it loads at 24 by 12
            // dp.
            if (item.imgTip?.titleImage.isNullOrEmpty()) {
                isVisible(false)
            } else {
                isVisible(true)
                val tag = item.imgTip?.titleImage ?: ""
                loadURI(tag, CommonUtils.dp2px(24f), CommonUtils.dp2px(12f))
            }
        }
    }
}
