package com.pellavia.comm.entity

/**
 * 视频播放、播放完成的统计事件
 */
data class VideoStatistics(val channelId: Int?, val contentid: Int?)
