package com.pellavia.www.company.jll.media.entity

/**
 * 版面上的一篇文章：contentid、paper_id（期），news_title 标题；x/y/w/h 为热区在版面图上的位置（占宽高的比例）
 */
data class NewsTitle(
    var contentid: Int? = null,
    var paper_id: Int? = null,
    var news_title: String? = null,
    var x: Float = 0F,
    var y: Float = 0F,
    var w: Float = 0F,
    var h: Float = 0F,
)
