/*
 * Fetches a page of comments for the content id, ten per page, through the view model's API.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.www.company.jll.news.entity.CommentEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetCommentClosure(
    private val id: Int,
    private val page: Int,
    private val viewModel: NewsViewModel,
) : suspend (CoroutineScope) -> List<CommentEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<CommentEntity> {
        val map = mutableMapOf(
            "contentid" to id.toString(),
            "page" to page.toString(),
            "pageSize" to "10",
        )
        // A null data or a null commentsList both end in a NullPointerException.
        return viewModel.mApi.getComment(map).data?.commentsList!!
    }
}
