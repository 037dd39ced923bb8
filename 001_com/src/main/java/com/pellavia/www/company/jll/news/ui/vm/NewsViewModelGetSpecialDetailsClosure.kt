/*
 * Loads one page of a special topic's details by topic id through the view model's API, returning
 * the data or throwing when it is null.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.www.company.jll.news.entity.SpecialEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.CommonUtils

class NewsViewModelGetSpecialDetailsClosure(
    private val page: Int,
    private val id: Int,
    private val subId: Int?,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> SpecialEntity {

    override suspend fun invoke(scope: CoroutineScope): SpecialEntity {
        val parameterMap = mutableMapOf("page" to page.toString(), "topicId" to id.toString())
        // subId goes out under the key classfiyId, and only when CommonUtils.isNotNull accepts it.
        if (CommonUtils.isNotNull(subId)) parameterMap["classfiyId"] = "$subId"

        val data = viewModel.mApi.getSpecialDetails(parameterMap).data
        return data!!
    }
}
