/*
 * Suspend block that posts a comment through the view model's API. It sends the channel, content
 * id, text and parent id, plus the stored location, all as string parameters.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences

class NewsViewModelSendCommentClosure(
    private val channelId: Int,
    private val id: Int,
    private val content: String,
    private val parentId: Int,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val params = mutableMapOf(
            "channelId" to channelId.toString(),
            "contentid" to id.toString(),
            "content" to content,
            "parentId" to parentId.toString()
        )
        val location = AppPreferences.location
        params["longitude"] = location.longitude.toString()
        params["latitude"] = location.latitude.toString()
        // A missing address is sent as an empty value rather than left out.
        params["userCity"] = location.addrStr ?: ""
        return viewModel.mApi.sendComment(params)
    }
}
