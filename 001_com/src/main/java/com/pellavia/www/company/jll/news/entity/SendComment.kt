package com.pellavia.www.company.jll.news.entity

/**
 * 视频列表页底部输入的评论，交给当前视频发送（parentId 为 0 时不是回复）
 */
data class SendComment(val text: String, val parentId: Int)
