/*
 * Binds one news item with a video into a list row. The layout depends on a config flag, and the
 * player is set up once for each created holder. Each bind sets the title, duration label, cover,
 * lazy video source, like and comment counts, and share handling. The player's callbacks show or
 * hide the duration label and post play and completion events on the event bus. Completion also
 * restarts playback, and a blank tap caches the item and opens the video list route.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.toVideoStatistics
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.comm.weight.video.SampleVideoPlayer
import com.pellavia.www.company.jll.news.R
import com.therouter.TheRouter
import unnamed.ConfigManager
import unnamed.addTags
import unnamed.getIcon

class NewsBigVideo2ItemProvider : BaseNewsItemProvider() {
    override val childId: Int
        get() {
            // Only an explicit true picks the video_3 layout; false or a null flag falls back to
            // video_2.
            return if (ConfigManager.getInstance().config.isVideoMore == true)
                R.layout.item_news_big_video_3
            else
                R.layout.item_news_big_video_2
        }

    override val itemViewType: Int
        get() {
            return 8
        }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Every playing video is released before this new holder's player is set up.
        VideoProxy.releaseAllVideos()
        // apply runs even when the player view is absent, which is why each setter goes through
        // this?.
        viewHolder.getViewOrNull<SampleVideoPlayer>(R.id.player).apply {
            this?.setPlayTag("PLAY_LIST")
            this?.setAutoFullWithSize(false)
            this?.setReleaseWhenLossAudio(false)
            this?.setShowFullAnimation(false)
            this?.setIsTouchWiget(false)
            this?.setShowTop(false)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)

        helper.getViewOrNull<TagTextView>(R.id.title_tv)?.setMultiTagAndContent(item.tagTitle ?: emptyList(), item.title ?: "")

        val timeTv = helper.getViewOrNull<TextView>(R.id.time_tv)
        // A missing duration shows as empty text, and the label starts visible on every bind.
        timeTv?.text = item.videoTime ?: ""
        timeTv?.visibility = View.VISIBLE
        helper.getViewOrNull<SampleVideoPlayer>(R.id.player)?.apply {
            this.loadCoverImage(item.titlePics.getIcon(), R.drawable.ic_news_video_empty)
            this.setUpLazy(item.videoUrl ?: "", false, null, null, "")
            // This stores the adapter position at bind time, so it is only refreshed when the row
            // is bound again.
            this.setPlayPosition(helper.bindingAdapterPosition)
            this.setOnVideoNormal {
                timeTv?.visibility = View.VISIBLE
            }
            // A completion event is posted and playback starts again, so the video loops; the
            // lambda returns true.
            this.setOnVideoAutoCompletion {
                LiveEventBus.get<Any>("VIDEO_COMPLETE").post(item.toVideoStatistics())
                this.startPlayLogic()
                true
            }
            // The duration label is hidden once playback is prepared and comes back in the
            // normal-state callback above.
            this.setOnVideoPrepared {
                timeTv?.visibility = View.GONE
                LiveEventBus.get<Any>("VIDEO_PLAY").post(item.toVideoStatistics())
            }
            this.setOnVideoClickBlank {
                // The item is cached in VideoProxy first, then the list route opens with BOOLEAN
                // set to true.
                VideoProxy.setCache(item)
                TheRouter.build("/news/video/listAct")
                        .withBoolean("BOOLEAN", true)
                        .navigation()
            }
        }

        helper.getViewOrNull<LinearLayout>(R.id.tag_ly)?.apply {
            this.addTags(item.tips, textSize = 12f)
        }

        helper.getViewOrNull<ImageView>(R.id.digg_iv)?.apply {
            val diggEntity = item.diggEntity
            this.setImageResource(
                    if (diggEntity?.isDigg == true)
                        R.drawable.ic_news_praise_se
                    else
                        R.drawable.ic_news_praise
            )
        }

        helper.getViewOrNull<TextView>(R.id.digg_num_tv)?.apply {
            val diggEntity = item.diggEntity
            val diggNum = diggEntity?.diggNum ?: 0
            // A missing or zero count shows the praise string instead: a null diggNum becomes 0
            // and shows the label, while 5 shows "5".
            text = if (diggNum > 0) {
                diggNum.toString()
            } else {
                this.context.getString(R.string.praise)
            }
        }

        helper.getViewOrNull<TextView>(R.id.comment_num_tv)?.apply {
            val commentNum = item.commentNum ?: 0
            this.text = if (commentNum > 0) {
                commentNum.toString()
            } else {
                this.context.getString(R.string.comment)
            }
        }

        helper.getViewOrNull<LinearLayout>(R.id.share_ly)?.apply {
            // A new listener is attached on every bind, and it accepts clicks on this view at most
            // once per 800 ms.
            this.setOnClickListener(ShareClickListener(this, 800, item))
        }
    }

}
