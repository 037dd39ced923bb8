/*
 * Login screen logic: builds request maps for third-party login, SMS code requests and phone
 * login, calls mApi inside launchUI, and gives launchUI the LiveData to report into. After login,
 * loginFinish may route to user-info editing and then posts the close signal.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.AuthLoginEntity
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.livedata.UnPeekLiveData
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.CommonUtils
import com.blankj.utilcode.util.LogUtils
import com.pellavia.comm.works.Encryptor

class LoginViewModel : BaseMineViewModel() {
    val getCodeLiveData = StateLiveData<BaseResponse<Any>>()

    val loginLiveData = StateLiveData<LoginEntity>()

    val finishLiveData = UnPeekLiveData<Boolean>()

    /**
     * 登陆
     * @param data AuthLoginEntity
     */
    fun authLogin(data: AuthLoginEntity) {
        // Each of the five required fields is forced with !!, so a null one throws before
        // mApi.authLogin runs; openId is added only when present.
        launchUI(block = {
            val params = mutableMapOf<String, String>()
            params["uid"] = data.uid!!
            params["name"] = data.name!!
            params["iconurl"] = data.iconurl!!
            params["sex"] = data.sex!!
            params["source"] = data.source!!
            data.openId?.let { params["openId"] = it }
            mApi.authLogin(params).let { it.data ?: error(it.msg ?: "") }
        }, error = { msg: String?, code: Int ->
            LogUtils.d(msg, code)
        }, liveData = loginLiveData)
    }

    /**
     * 获取验证码
     * @param phone String
     */
    fun getCode(phone: String, imgCode: String? = null) {
        // The phone is encrypted and sent as username; verCode is added only when an image code
        // was given.
        launchUI(block = {
            val params = mutableMapOf<String, String>()

            val account = Encryptor.instance.encrypt(phone)
            params["username"] = account
            imgCode?.let { params["verCode"] = it }
            mApi.getCode(params)
        }, liveData = getCodeLiveData)
    }

    /**
     * 完成登陆
     */
    fun loginFinish() {
        // When not logged in nothing happens, so finishLiveData is never posted.
        if (AppPreferences.isLogin()) {
            AppPreferences.loginInfo.run {
                // An auth_flag of 1 opens the user-info editor with BOOLEAN set to true before
                // finishing; other values finish directly.
                when (auth_flag) {
                    1 -> {
                        TheRouter.build("/mine/editUserInfo/needLogin")
                            .withBoolean("BOOLEAN", true)
                            .navigation()
                    }
                    else -> {
                        auth_flag
                    }
                }
            }
            finishLiveData.postValue(true)
        }
    }

    /**
     * 手机号登陆
     * @param phone String
     * @param code String
     */
    fun phoneLogin(phone: String, code: String) {
        // Checks run in order with early returns, so with both empty only the account hint shows
        // and no request is sent.
        when {
            CommonUtils.isNullorEmpty(phone) -> {
                CommonUtils.toast(R.string.login_account_hint)
                return
            }
            CommonUtils.isNullorEmpty(code) -> {
                CommonUtils.toast(R.string.login_code_hint)
                return
            }
        }

        // Both phone and code are encrypted; null data throws as in authLogin.
        launchUI(block = {
            val params = mapOf(
                "username" to Encryptor.instance.encrypt(phone),
                "password" to Encryptor.instance.encrypt(code)
            )
            mApi.login(params).let { it.data ?: error(it.msg ?: "") }
        }, error = { msg: String?, mCode: Int ->
            LogUtils.d("msg=${msg} code=${mCode}")
        }, liveData = loginLiveData)
    }
}
