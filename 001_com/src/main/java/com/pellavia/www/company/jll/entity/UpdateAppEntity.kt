package com.pellavia.www.company.jll.entity

/**
 * 版本更新
 */
data class UpdateAppEntity(
    var upgradeFlag: Int? = null,
    var upgradePrompt: String? = null,
    var forceFlag: Int? = null,
    var upgradeUrl: String? = null,
)
