/*
 * Fetches one page of collected news of a given type from the view model's API, ten items per
 * page.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetCollectionNewsClosure(
    private val type: Int,
    private val page: Int,
    private val viewModel: NewsViewModel,
) : suspend (CoroutineScope) -> List<NewsEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<NewsEntity> {
        val map = mutableMapOf(
            "type" to type.toString(),
            "page" to page.toString(),
            "pageSize" to "10",
        )
        // A response with no data throws NullPointerException instead of returning an empty list.
        return viewModel.mApi.getCollectionNews(map).data!!
    }
}
