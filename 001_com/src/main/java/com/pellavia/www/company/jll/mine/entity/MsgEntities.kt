package com.pellavia.www.company.jll.mine.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pellavia.comm.entity.NewsEntity

/** 推送消息（create_time 为秒） */
data class PushMsgEntity(
    val title: String? = null,
    val content: String? = null,
    val create_time: Long? = null,
    val newsEntity: NewsEntity? = null,
)

/** 我的评论（createTime 为秒） */
data class CommentMsgEntity(
    val newsTitle: String? = null,
    val content: String? = null,
    val createTime: Long? = null,
    val newsEntity: NewsEntity? = null,
)

/** 回复我的（createTime 为秒） */
data class ReplyMsgEntity(
    val comment: String? = null,
    val newsTitle: String? = null,
    val recomentName: String? = null,
    val recomment: String? = null,
    val createTime: Long? = null,
    val newsEntity: NewsEntity? = null,
)

/** 系统消息（addTime 为秒） */
data class SystemMsgEntity(
    val title: String? = null,
    val addTime: Long? = null,
)

/** AI 机器人对话的一条：itemType 1 机器人，2 用户；time 为毫秒 */
data class RobotDataBean(
    val time: Long? = null,
    val answer: String? = null,
    override val itemType: Int = 1,
) : MultiItemEntity
