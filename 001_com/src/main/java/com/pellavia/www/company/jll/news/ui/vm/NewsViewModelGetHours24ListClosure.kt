/*
 * Fetches one page of the 24-hour news list, ten items per page, from the view model's API.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetHours24ListClosure(
    private val page: Int,
    private val viewModel: NewsViewModel,
) : suspend (CoroutineScope) -> List<NewsEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<NewsEntity> {
        val map = mutableMapOf(
            "page" to page.toString(),
            "pageSize" to "10",
        )
        // Null response data throws rather than returning an empty page.
        return viewModel.mApi.getHours24List(map).data!!
    }
}
