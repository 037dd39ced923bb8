/*
 * Plain data holders for system config. report groups the report-reason strings into separate news
 * and comment lists.
 */
package com.pellavia.comm.entity

/**
 * 系统配置（隐私政策、用户协议、举报理由及各H5地址）
 */
data class SystemConfigEntity(
    var privacyPolicyText: String? = null,
    var privacyPolicy: String? = null,
    var userAgreement: String? = null,
    var activity: String? = null,
    var shopUrl: String? = null,
    var goldUrl: String? = null,
    var advurl: String? = null,
    var report: ReportEntity? = null,
)

data class ReportEntity(
    var news: List<String>? = null,
    var comments: List<String>? = null,
)
