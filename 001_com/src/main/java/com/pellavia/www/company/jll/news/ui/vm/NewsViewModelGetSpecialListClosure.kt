/*
 * Suspend block that fetches one page of the special list for a channel through the view model's
 * API.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetSpecialListClosure(
    private val page: Int,
    private val channelId: Int,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> List<NewsEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<NewsEntity> {
        val params = mutableMapOf(
            "page" to page.toString(),
            "categoryId" to channelId.toString()
        )
        val resp = viewModel.mApi.getSpecialList(params)
        // A response with null data throws instead of yielding an empty list.
        return resp.data!!
    }
}
