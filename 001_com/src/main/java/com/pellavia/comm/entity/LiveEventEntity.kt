package com.pellavia.comm.entity

/**
 * 网页要求原生播放直播（LiveEventBus "LIVE"）；type 2 自动播放
 */
data class LiveEventEntity(val url: String, val image: String, val type: Int)
