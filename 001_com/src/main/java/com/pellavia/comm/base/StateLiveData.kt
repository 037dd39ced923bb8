/*
 * Holds a data value plus a separate state stream that reports loading progress, errors and
 * paging, all through one shared StateEntity.
 */
package com.pellavia.comm.base

import com.pellavia.comm.livedata.UnPeekLiveData
import unnamed.StateEntity

class StateLiveData<T> : UnPeekLiveData<T>() {


    //是否允许为空
    fun allowNull(allowNullValue: Boolean): StateLiveData<T> {
        this.allowNullValue = allowNullValue
        return this
    }

    val state = UnPeekLiveData<StateEntity>()

    /**
     * Every setter mutates and re-posts this same instance, so fields set earlier remain: after
     * setError then setComplete, errorMsg and errorCode still hold the old error.
     */
    private var stateEntity = StateEntity()

    /**
     * setBefore, setComplete and the one-argument setHasMore only set stateCode, so the code value
     * alone tells these states apart.
     */
    fun setBefore(code: Int) {
        state.value = stateEntity.apply {
            stateCode = code
        }
    }

    fun setComplete(code: Int) {
        state.value = stateEntity.apply {
            stateCode = code
        }
    }

    fun setError(code: Int, curErrorMsg: String, curErrorCode: Int) {
        state.value = stateEntity.apply {
            stateCode = code
            errorMsg = curErrorMsg
            errorCode = curErrorCode
        }
    }

    fun setHasMore(code: Int, curPage: List<*>) {
        state.value = stateEntity.apply {
            stateCode = code
            page = curPage
        }
    }

    fun setHasMore(code: Int) {
        state.value = stateEntity.apply {
            stateCode = code
        }
    }
}
