package com.pellavia.comm.entity

/**
 * 新闻列表上的浮动活动入口（系统配置 floatActivity）：图标和跳转地址
 */
data class ActivityData(val logo: String? = null, val url: String? = null)
