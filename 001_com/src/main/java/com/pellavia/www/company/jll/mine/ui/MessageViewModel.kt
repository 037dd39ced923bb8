/*
 * Loads one page of messages for one tab type through launchUIPage and posts it to
 * messageListLiveData. The type picks the endpoint, and both type and page are sent as string
 * parameters.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel

/**
 * 我的消息：按类型分页（1 推送，2 评论，3 回复，4 系统）
 */
class MessageViewModel : BaseNewsViewModel() {

    val messageListLiveData = StateLiveData<List<Any>>()

    /**
     * Any type other than push, comment or reply, 4 included, requests the system list.
     */
    fun getMessageList(type: Int, page: Int) {
        launchUIPage(page = page, block = {
            val params = mapOf("type" to type.toString(), "page" to page.toString())
            when (type) {
                // data!! throws inside the block when the response carries no data.
                MessageListFragment.TYPE_PUSH -> mApi.getPushMsgList(params).data!!
                MessageListFragment.TYPE_COMMENT -> mApi.getCommentMsgList(params).data!!
                MessageListFragment.TYPE_REPLY -> mApi.getReplyMsgList(params).data!!
                else -> mApi.getSystemMsgList(params).data!!
            }
        }, liveData = messageListLiveData)
    }
}
