package com.pellavia.www.company.jll.media.entity

/**
 * 广播电台、微信/微博号列表项：name 名称，logo 图标，url 音频流或链接；isSelect 本地选中
 */
data class MediaListEntity(
    var name: String? = null,
    var logo: String? = null,
    var url: String? = null,
    var isSelect: Boolean = false,
)
