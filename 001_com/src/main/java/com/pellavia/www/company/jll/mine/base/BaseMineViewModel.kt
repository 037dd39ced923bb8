/*
 * Runs a suspend request on viewModelScope and reports its progress through a StateLiveData. The
 * sequence is a before state, then either the result value or an error, then a complete state.
 * Subclasses pass the request block and the target liveData, plus an optional error callback. A
 * BaseResponse whose code is not REQUEST_SUCCESS goes down the error path instead of being posted
 * as a value.
 */
package com.pellavia.www.company.jll.mine.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavia.comm.Constants
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * “我的”模块的 ViewModel：请求结果与状态写入 liveData；返回整个 BaseResponse 时，code 不为成功也按失败处理
 */
abstract class BaseMineViewModel : ViewModel() {
    /**
     * A getter with no backing field, so every access reads ApiClient.api at that moment.
     */
    val mApi get() = ApiClient.api

    fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        error: ((String, Int) -> Unit)? = null,
        liveData: StateLiveData<T>,
    ) {
        viewModelScope.launch {
            liveData.setBefore(Constants.BEFORE)
            try {
                val result = block()
                // Only a BaseResponse is checked; any other result type is posted as-is, even when
                // it carries a failure.
                if (result is BaseResponse<*> && result.code != Constants.REQUEST_SUCCESS) {
                    error?.invoke(result.msg ?: "", result.code)
                    liveData.setError(Constants.ERROR, result.msg ?: "", result.code)
                } else {
                    liveData.value = result
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, for example when the ViewModel
                // is cleared, instead of being reported as an error.
                throw e
            } catch (e: Exception) {
                // Thrown exceptions use code -1, and the exception class name stands in when the
                // message is null.
                error?.invoke(e.message ?: e.javaClass.simpleName, -1)
                liveData.setError(Constants.ERROR, e.message ?: e.javaClass.simpleName, -1)
            }
            // Reached after success and after both failure paths, but not after cancellation,
            // which leaves through the rethrow.
            liveData.setComplete(Constants.COMPLETE)
        }
    }
}
