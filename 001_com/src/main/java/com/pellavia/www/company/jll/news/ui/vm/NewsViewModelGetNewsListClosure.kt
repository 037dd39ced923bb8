/*
 * Builds the query map for one page of a channel's news list, calls the view model's API, and
 * stores the first item's contentid in the shared viewModel.maxId, which later calls read and send
 * back as maxId.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.CommonUtils

class NewsViewModelGetNewsListClosure(
    private val page: Int,
    private val type: Int,
    private val channelId: Int,
    private val modelId: String,
    private val viewModel: NewsViewModel,
    private val subId: Int?
) : suspend (CoroutineScope) -> List<NewsEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<NewsEntity> {
        val params = mutableMapOf(
            "page" to page.toString(),
            "type" to type.toString(),
            "categoryId" to channelId.toString(),
            "modelid" to modelId
        )
        // maxId is sent only when it is set and positive, so a value of 0 leaves the parameter
        // out.
        if (CommonUtils.isNotNull(viewModel.maxId) && viewModel.maxId!! > 0) params["maxId"] = viewModel.maxId.toString()
        if (CommonUtils.isNotNull(subId)) params["subId"] = subId.toString()

        val list = viewModel.mApi.getNewsList(params).data!!
        // Remember the newest item's id for the next page request
        if (list.isNotEmpty()) {
            viewModel.maxId = list[0].contentid
        }
        return list
    }
}
