/*
 * Loads one page of records, ten per page, sending type 3 to the topic-record endpoint and every
 * other type to the news-record endpoint; missing data throws.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetRecordNewsClosure(
    private val type: Int,
    private val page: Int,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> List<NewsEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<NewsEntity> {
        val params = mutableMapOf("type" to type.toString(), "page" to page.toString(), "pageSize" to "10")
        return if (type == 3) {
            viewModel.mApi.getTopicRecord(params).data!!
        } else {
            viewModel.mApi.getNewsRecord(params).data!!
        }
    }
}
