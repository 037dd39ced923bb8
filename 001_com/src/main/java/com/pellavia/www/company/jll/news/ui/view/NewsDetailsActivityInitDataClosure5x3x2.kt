/*
 * Posts a VideoStatistics event with the entity's channelId and the activity's contentId to the
 * VIDEO_COMPLETE channel.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.entity.VideoStatistics
import com.pellavia.www.company.jll.news.databinding.ActNewsDetailsBinding
import com.pellavia.www.company.jll.news.entity.NewsDetailsEntity

class NewsDetailsActivityInitDataClosure5x3x2(
    private val entity: NewsDetailsEntity,
    val activity: NewsDetailsActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        LiveEventBus.get<Any>("VIDEO_COMPLETE")
            .post(VideoStatistics(entity.channelId, activity.contentId))

        // Calling startPlayLogic again after the event starts playback over. The closure always
        // returns true.
        activity.getBinding<ActNewsDetailsBinding>().videoPlayer.startPlayLogic()
        return true
    }
}
