/*
 * Fetches a page of collected posters, sent as type 4, ten per page, through the view model's API.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.www.company.jll.news.entity.PosterEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetCollectionPosterClosure(
    private val page: Int,
    private val viewModel: NewsViewModel,
) : suspend (CoroutineScope) -> List<PosterEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<PosterEntity> {
        val map = mutableMapOf(
            "type" to "4",
            "page" to page.toString(),
            "pageSize" to "10",
        )
        // A response with null data throws instead of yielding an empty list.
        return viewModel.mApi.getCollectionPoster(map).data!!
    }
}
