/*
 * Fetches one page of the user's headers by sending the stored uid, the page and a fixed page size
 * of 10 to the view model's getMyHeader API.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.www.company.jll.news.entity.HeaderEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences

/**
 * 按页获取我的 Header 列表
 */
class PartyNumberViewModelGetMyHeaderListClosure(
    val page: Int,
    val viewModel: PartyNumberViewModel
) : suspend (CoroutineScope) -> List<HeaderEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<HeaderEntity> {
        val map = mutableMapOf<String, String>().apply {
            this["uid"] = AppPreferences.uid.toString()
            this["page"] = page.toString()
            this["pageSize"] = 10.toString()
        }
        // The !! throws when the response has no data, rather than returning an empty list.
        return viewModel.mApi.getMyHeader(map).data!!
    }
}
