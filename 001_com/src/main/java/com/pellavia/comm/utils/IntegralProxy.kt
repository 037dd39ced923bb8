/*
 * Singleton that reports point events to the server in the background and stores the total it
 * returns. onStart and onGo each build a parameter map and pass it to report. report does nothing
 * unless the user is logged in and the config enables points.
 */
package com.pellavia.comm.utils

import com.pellavia.comm.Constants
import com.pellavia.comm.api.ApiClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.ConfigManager

/**
 * 积分任务：打开应用、浏览内容后上报，服务端返回当前积分
 */
class IntegralProxy private constructor() {

    /**
     * 每日打开应用
     */
    fun onStart() = report(mapOf("type" to "1"))

    /**
     * 浏览内容（targetId）
     */
    fun onGo(targetId: Int?, type: Int) = report(mapOf("type" to "$type", "targetId" to "$targetId"))

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun report(params: Map<String, String>) {
        if (!AppPreferences.isLogin() || ConfigManager.getInstance().config.is_show_integral != true) return
        // The launch does not wait for a result. Any exception, such as a network failure, is
        // swallowed and the stored total stays as it was; a success with null data stores 0.
        GlobalScope.launch {
            try {
                val response = ApiClient.api.addIntegral(params)
                if (response.code == Constants.REQUEST_SUCCESS) AppPreferences.goldCount = response.data ?: 0
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        private val single by lazy { IntegralProxy() }

        fun getInstance() = single
    }
}
