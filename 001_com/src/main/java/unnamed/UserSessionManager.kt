package unnamed

import android.app.Activity
import android.content.Intent

/**
 * 第三方登录与分享的会话。第三方平台的 SDK 不在本项目中重建：
 * 这里只记录授权回调，退出登录时清空。
 */
object UserSessionManager {
    var lastResult: Intent? = null
        private set

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        lastResult = data
    }

    fun logout() {
        lastResult = null
    }
}
