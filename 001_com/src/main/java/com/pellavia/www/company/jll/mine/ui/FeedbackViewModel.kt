/*
 * Sends user feedback: addFeedBack puts the phone and content into a map for mApi.addUserFeedback,
 * runs the call through launchUI, and passes feedbackLiveData as the target for the response.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import com.blankj.utilcode.util.LogUtils

class FeedbackViewModel : BaseMineViewModel() {
    val feedbackLiveData = StateLiveData<BaseResponse<*>>()

    fun addFeedBack(phone: String, content: String) {
        launchUI(
            {
                // Both keys are always put, so an empty phone or content is still sent as an empty
                // string.
                mApi.addUserFeedback(mutableMapOf<String, String?>().apply {
                    put("phone", phone)
                    put("content", content)
                })
            },
            error = { msg, code -> LogUtils.d(msg, code) },
            liveData = feedbackLiveData
        )
    }
}
