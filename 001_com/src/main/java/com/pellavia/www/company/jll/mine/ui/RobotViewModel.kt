/*
 * Sends a question to the robot endpoint and posts the whole response to answerLiveData. Through
 * launchUI, a response with a non-success code is reported as an error instead.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import com.pellavia.www.company.jll.mine.entity.RobotDataBean

/**
 * AI 机器人：把问题发给服务器，取回答案
 */
class RobotViewModel : BaseMineViewModel() {

    val answerLiveData = StateLiveData<BaseResponse<RobotDataBean>>()

    fun ask(question: String) {
        launchUI(block = { mApi.getRobotAnswer(question) }, liveData = answerLiveData)
    }
}
