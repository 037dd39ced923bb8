/*
 * Fetches one details record as a suspend function of a coroutine scope, picking the video or the
 * news endpoint of the view model's API by the flag.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.www.company.jll.news.entity.NewsDetailsEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelGetNewsDetailsClosure(
    private val isVideo: Boolean,
    private val viewModel: NewsViewModel,
    private val id: Int
) : suspend (CoroutineScope) -> NewsDetailsEntity {

    override suspend fun invoke(scope: CoroutineScope): NewsDetailsEntity {
        val response = if (isVideo) {
            // 视频
            viewModel.mApi.getVideoDetails(id)
        } else {
            viewModel.mApi.getNewsDetails(id)
        }
        // The non-null assertion throws a NullPointerException when the response carries no data.
        return response.data!!
    }
}
