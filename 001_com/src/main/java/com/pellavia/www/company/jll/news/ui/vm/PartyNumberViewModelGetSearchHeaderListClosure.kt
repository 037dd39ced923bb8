/*
 * Runs one page of a header search by sending the stored uid, the page, a fixed page size of 10
 * and an optional keyword to the view model's searchHeader API.
 */
package com.pellavia.www.company.jll.news.ui.vm

import android.text.TextUtils
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences

/**
 * 按页搜索 Header 列表,关键字为空时不传 keyword
 */
class PartyNumberViewModelGetSearchHeaderListClosure(
    val page: Int,
    val search: String,
    val viewModel: PartyNumberViewModel
) : suspend (CoroutineScope) -> List<HeaderEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<HeaderEntity> {
        val map = mutableMapOf<String, String>().apply {
            this["uid"] = AppPreferences.uid.toString()
            this["page"] = page.toString()
            this["pageSize"] = 10.toString()
            if (!TextUtils.isEmpty(search)) {
                this["keyword"] = search
            }
        }
        // The !! throws when the response has no data, so a search with no results must come back
        // as an empty list.
        return viewModel.mApi.searchHeader(map).data!!
    }
}
