package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.StreetEntity
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import com.blankj.utilcode.util.LogUtils as ConsoleLogger

class SettingViewModel : BaseMineViewModel() {
    val logoffLiveData: StateLiveData<BaseResponse<Any?>> = StateLiveData()
    val updateLiveData: StateLiveData<BaseResponse<Any>> = StateLiveData()
    val getUserCodeLiveData: StateLiveData<BaseResponse<List<StreetEntity>>> =
        StateLiveData()

    fun getUserCode() {
        launchUI(
            request = {
                mApi.getUserCode()
            },
            failed = { msg, code ->
                ConsoleLogger.d("msg=$msg code=$code")
            },
            result = getUserCodeLiveData
        )
    }

    fun logoff() {
        launchUI(
            request = {
                mApi.logoff()
            },
            failed = { msg, code ->
                ConsoleLogger.d("msg=$msg code=$code")
            },
            result = logoffLiveData
        )
    }

    fun updateCode(sbm: String) {
        launchUI(
            request = {
                mApi.updateCode(sbm)
            },
            failed = { msg, code ->
                ConsoleLogger.d("msg=$msg code=$code")
            },
            result = updateLiveData
        )
    }
}
