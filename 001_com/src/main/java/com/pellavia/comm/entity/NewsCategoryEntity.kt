package com.pellavia.comm.entity

/**
 * 新闻分类图标
 * type：1 详情, 2 专题, 3 图集, 4 链接, 5/17 直播, 9 选择城市, 10 领导, 11 我的订阅号, 12 其他订阅号, 15 小程序
 */
data class NewsCategoryEntity(
    var id: Int? = null,
    var type: Int? = null,
    var url: String? = null,
    var wxid: String? = null,
    var wxpath: String? = null,
)
