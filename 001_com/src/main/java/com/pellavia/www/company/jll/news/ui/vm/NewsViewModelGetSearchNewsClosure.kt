/*
 * Runs a keyword news search for one page as a suspend function, passing keyword, type, page and a
 * fixed page size of ten to the view model's API and returning its data.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetSearchNewsClosure(
    private val keyword: String,
    private val type: Int,
    private val page: Int,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> List<NewsEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<NewsEntity> {
        val params = mutableMapOf(
            "keyword" to keyword,
            "type" to type.toString(),
            "page" to page.toString(),
            "pageSize" to "10"
        )
        return viewModel.mApi.getSearchNews(params).data!!
    }
}
