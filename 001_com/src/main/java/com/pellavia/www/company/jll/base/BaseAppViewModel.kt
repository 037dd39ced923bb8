/*
 * Base ViewModel that runs a suspend request in viewModelScope and reports before, result or
 * error, and complete through a StateLiveData.
 */
package com.pellavia.www.company.jll.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavia.comm.Constants
import com.pellavia.comm.api.Api
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.base.StateLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 请求放在 viewModelScope 里，结果与状态写入 StateLiveData
 */
open class BaseAppViewModel : ViewModel() {

    val mApi: Api get() = ApiClient.api

    fun <T> launchUI(block: suspend CoroutineScope.() -> T?, live: StateLiveData<T>) {
        viewModelScope.launch {
            live.setBefore(Constants.BEFORE)
            try {
                // A null result is stored as is; any exception becomes setError with code -1, and
                // setComplete runs on both paths.
                live.value = block()
            } catch (e: Exception) {
                live.setError(Constants.ERROR, e.message ?: e.javaClass.simpleName, -1)
            }
            live.setComplete(Constants.COMPLETE)
        }
    }
}
