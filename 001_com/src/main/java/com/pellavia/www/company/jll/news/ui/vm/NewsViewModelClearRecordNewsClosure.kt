package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object; the same type value picks the endpoint and is also sent to it.
 */
class NewsViewModelClearRecordNewsClosure(
    private val type: Int,
    private val viewModel: NewsViewModel,
) : suspend (CoroutineScope) -> BaseResponse<Any> {

    // Type 3 is a topic record, every other type a news record.
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> = if (type == 3) {
        viewModel.mApi.clearTopicRecord(type)
    } else {
        viewModel.mApi.clearNewsRecord(type)
    }
}
