/*
 * Searches posters by keyword for one page of ten through the view model's API; unlike the news
 * search it sends no type, and a null data field throws.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.www.company.jll.news.entity.PosterEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetSearchPosterClosure(
    private val keyword: String,
    private val page: Int,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> List<PosterEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<PosterEntity> {
        val params = mutableMapOf("keyword" to keyword, "page" to page.toString(), "pageSize" to "10")
        return viewModel.mApi.getSearchPoster(params).data!!
    }
}
