package com.pellavia.www.company.jll.media.entity

import com.pellavia.comm.utils.ShareEntity

/**
 * 报纸文章：share 分享内容，result 正文 HTML
 */
data class PaperDetailsEntity(
    var share: ShareEntity? = null,
    var result: String? = null,
)
