/*
 * Provides two coroutine launchers that wrap a request and push its value and stage markers into a
 * StateLiveData, one for single requests and one for paged lists.
 */
package com.pellavia.www.company.jll.news.base

import androidx.lifecycle.viewModelScope
import com.pellavia.comm.Constants
import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.jll.base.BaseAppViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 新闻模块的 ViewModel：请求结果写入 StateLiveData，状态依次为 BEFORE → 结果/ERROR → COMPLETE
 */
open class BaseNewsViewModel : BaseAppViewModel() {

    /**
     * The error callback runs before setError. The complete callback runs after either outcome,
     * just before setComplete. A failure's message, or the exception's class name if it has none,
     * is sent with code -1.
     */
    fun <T> launchUI(
        block: suspend CoroutineScope.() -> T?,
        error: (() -> Unit)? = null,
        complete: (() -> Unit)? = null,
        liveData: StateLiveData<T>,
    ) {
        viewModelScope.launch {
            liveData.setBefore(Constants.BEFORE)
            try {
                liveData.value = block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error?.invoke()
                liveData.setError(Constants.ERROR, e.message ?: e.javaClass.simpleName, -1)
            }
            complete?.invoke()
            liveData.setComplete(Constants.COMPLETE)
        }
    }

    /**
     * 分页请求：第一页为空时给 STATE_LAYOUT（空页面），否则 HAS_MORE 带上本页数据
     */
    fun <T> launchUIPage(
        scope: CoroutineScope = viewModelScope,
        page: Int,
        block: suspend CoroutineScope.() -> T,
        liveData: StateLiveData<T>,
    ) {
        // The value is set before the paging state. A result that is not a List counts as null,
        // which gives STATE_LAYOUT on page 1 and HAS_MORE with an empty list on later pages. Page
        // 2 returning three items gives HAS_MORE with those three.
        scope.launch {
            liveData.setBefore(Constants.BEFORE)
            try {
                val result = block()
                liveData.value = result
                val list = result as? List<*>
                if (page == 1 && list.isNullOrEmpty()) liveData.setHasMore(Constants.STATE_LAYOUT)
                else liveData.setHasMore(Constants.HAS_MORE, list ?: emptyList<Any>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                liveData.setError(Constants.ERROR, e.message ?: e.javaClass.simpleName, -1)
            }
            liveData.setComplete(Constants.COMPLETE)
        }
    }
}
