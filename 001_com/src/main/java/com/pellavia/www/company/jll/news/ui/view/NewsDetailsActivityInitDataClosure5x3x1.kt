/*
 * Posts a VideoStatistics event to the LiveEventBus channel named VIDEO_PLAY. The event is built
 * from the entity's channelId and the activity's contentId.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.entity.VideoStatistics
import com.pellavia.www.company.jll.news.entity.NewsDetailsEntity

class NewsDetailsActivityInitDataClosure5x3x1(
    private val entity: NewsDetailsEntity,
    private val activity: NewsDetailsActivity
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("VIDEO_PLAY")
            .post(VideoStatistics(entity.channelId, activity.contentId))
    }
}
