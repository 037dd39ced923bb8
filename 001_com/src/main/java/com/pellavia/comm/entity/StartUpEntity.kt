package com.pellavia.comm.entity

/**
 * 启动页广告
 */
data class StartUpEntity(
    var id: Int? = null,
    var type: Int? = null,
    var relatedId: Int? = null,
    var link: String? = null,
    var tagId: Int? = null,
    var adWord: String? = null,
    var showtype: Int? = null,
    var video: String? = null,
    var thumbUrl: String? = null,
    var showSecond: Int? = null,
    var isfull: Boolean? = null,
    var shareImage: String? = null,
)
