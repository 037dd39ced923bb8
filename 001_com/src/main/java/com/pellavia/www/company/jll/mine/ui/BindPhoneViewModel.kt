/*
 * Requests a phone verification code and submits the phone binding through mApi inside launchUI,
 * after encrypting the phone and code with Encryptor. Each request reports to its own
 * StateLiveData: getCodeLiveData or bindLiveData.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import unnamed.CommonUtils
import com.blankj.utilcode.util.LogUtils
import com.pellavia.comm.works.Encryptor

class BindPhoneViewModel : BaseMineViewModel() {

    val getCodeLiveData = StateLiveData<BaseResponse<Any>>()
    val bindLiveData = StateLiveData<BaseResponse<Any>>()

    fun getCode(phone: String, imgCode: String? = null) {
        launchUI(block = {
            mutableMapOf("phone" to Encryptor.instance.encrypt(phone)).apply {
                // verCode is added without encryption and only when imgCode is non-null, so
                // otherwise the map holds just the encrypted phone.
                imgCode?.run { put("verCode", this) }
            }.run {
                mApi.getBindPhoneCode(this)
            }
        }, liveData = getCodeLiveData)
    }

    /**
     * An empty phone or code shows a hint toast and returns before launchUI, so no request is
     * sent.
     */
    fun phoneBind(phone: String, code: String) {
        if (CommonUtils.isNullorEmpty(phone)) {
            CommonUtils.toast(R.string.login_account_hint)
            return
        }

        if (CommonUtils.isNullorEmpty(code)) {
            CommonUtils.toast(R.string.login_code_hint)
            return
        }
        launchUI(block = {
            mapOf(
                "phone" to Encryptor.instance.encrypt(phone),
                "code" to Encryptor.instance.encrypt(code)
            ).run {
                mApi.updateUserPhone(this)
            }
        },liveData =  bindLiveData, error = { msg, mCode -> LogUtils.d("msg=$msg code=$mCode") })
    }

}
