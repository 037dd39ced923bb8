package com.pellavia.www.company.jll.media.entity

/**
 * 报纸的一个版面：news_name 版名，page_num 版次，page_img 版面图，newstitle 本版文章（目录与热区）
 */
data class Data2(
    var news_name: String? = null,
    var page_num: Int? = null,
    var page_img: String? = null,
    var newstitle: List<NewsTitle>? = null,
)
