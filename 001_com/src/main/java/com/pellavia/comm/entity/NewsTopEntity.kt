package com.pellavia.comm.entity

/**
 * 新闻列表滚动到顶部与否，底部菜单随之切换
 */
data class NewsTopEntity(val modelId: String?, val isTop: Boolean)
