/*
 * Builds video statistics from a news item's channelId and contentid.
 */
package com.pellavia.comm.entity

fun NewsEntity.toVideoStatistics() =
        VideoStatistics(channelId, contentid)
