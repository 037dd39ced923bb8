package com.pellavia.comm.entity

/**
 * 融媒体菜单项
 * type：1 读报, 2 电视, 3 广播, 4/5 列表, 6 链接, 7 专题, 15 小程序, 18 新闻列表
 */
data class MediaEntity(
    var channelId: Int? = null,
    var name: String? = null,
    var icon: String? = null,
    var pic: String? = null,
    var type: Int? = null,
    var url: String? = null,
    var modelId: String? = null,
    var wxid: String? = null,
    var wxpath: String? = null,
)
