/*
 * Posts a live video's URL, image and type as a LiveEventEntity on the LIVE key of LiveEventBus,
 * so every observer of that key receives it.
 */
package com.pellavia.comm.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.entity.LiveEventEntity

class AndroidInterfaceSetLiveVideoClosure(
    private val url: String,
    private val image: String,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get("LIVE", LiveEventEntity::class.java)
            .post(LiveEventEntity(url = url, image = image, type = type))
    }
}
