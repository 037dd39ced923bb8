package com.pellavia.www.company.jll.media.entity

/**
 * 电视直播频道：live_name 名称，live_url 直播流；isSelect 本地选中
 */
data class MediaTvEntity(
    var live_name: String? = null,
    var live_url: String? = null,
    var isSelect: Boolean = false,
)
