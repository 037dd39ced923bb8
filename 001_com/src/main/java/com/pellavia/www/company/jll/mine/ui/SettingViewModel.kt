/*
 * Runs three account requests (fetch the user code list, log off, update the code). Each hands its
 * api call, a log-only error handler and its own StateLiveData to launchUI from the base view
 * model. The calls share no state besides the inherited mApi, so they can run in any order, and
 * screens observe the field that matches the call.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.StreetEntity
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import com.blankj.utilcode.util.LogUtils

class SettingViewModel : BaseMineViewModel() {
    val logoffLiveData: StateLiveData<BaseResponse<Any?>> = StateLiveData()
    val updateLiveData: StateLiveData<BaseResponse<Any>> = StateLiveData()
    val getUserCodeLiveData: StateLiveData<BaseResponse<List<StreetEntity>>> =
        StateLiveData()

    fun getUserCode() {
        launchUI(
            block = {
                mApi.getUserCode()
            },
            error = { msg, code ->
                LogUtils.d("msg=$msg code=$code")
            },
            liveData = getUserCodeLiveData
        )
    }

    fun logoff() {
        launchUI(
            block = {
                mApi.logoff()
            },
            error = { msg, code ->
                LogUtils.d("msg=$msg code=$code")
            },
            liveData = logoffLiveData
        )
    }

    /**
     * sbm is passed to mApi.updateCode as given; failures are only logged, so callers learn the
     * outcome only through updateLiveData.
     */
    fun updateCode(sbm: String) {
        launchUI(
            block = {
                mApi.updateCode(sbm)
            },
            error = { msg, code ->
                LogUtils.d("msg=$msg code=$code")
            },
            liveData = updateLiveData
        )
    }
}
