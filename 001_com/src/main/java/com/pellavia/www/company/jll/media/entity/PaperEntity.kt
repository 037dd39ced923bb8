package com.pellavia.www.company.jll.media.entity

/**
 * 报纸的一期：paper_id，name 期名（日期）
 */
data class PaperEntity(
    var paper_id: Int? = null,
    var name: String? = null,
)
