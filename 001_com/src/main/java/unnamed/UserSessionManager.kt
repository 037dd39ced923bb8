/*
 * Keeps the last intent passed to onActivityResult and clears it on logout. login contacts no
 * platform: it calls onComplete at once with an account built from the platform, and never calls
 * onError or onCancel.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.pellavia.comm.entity.AuthLoginEntity
import com.pellavia.comm.utils.Platform

/**
 * 第三方登录与分享的会话。第三方平台的 SDK 不在本项目中重建：
 * 这里只记录授权回调，退出登录时清空。
 * 授权登录（login）是平台登录服务的替身：不调起微信、QQ、微博，直接以所选平台的一个固定测试账号授权成功。
 */
object UserSessionManager {
    var lastResult: Intent? = null
        private set

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        lastResult = data
    }

    /**
     * 第三方授权登录
     * @param onComplete 授权成功：平台与用户信息
     * @param onError 授权失败
     * @param onCancel 用户取消
     */
    fun login(
        activity: Activity,
        platform: Platform,
        onComplete: (Platform, AuthLoginEntity) -> Unit,
        onError: (Platform, Throwable?) -> Unit,
        onCancel: (Platform) -> Unit
    ) {
        // Example: for a platform named WECHAT, the uid is "test-wechat" and the openId is
        // "openid-test-wechat"; every other platform gets a null openId.
        val uid = "test-${platform.name.lowercase()}"
        onComplete(
            platform,
            AuthLoginEntity(
                uid = uid,
                name = "${platform.title}测试账号",
                iconurl = "",
                sex = "男",
                source = platform.name,
                openId = if (platform == Platform.WECHAT) "openid-$uid" else null
            )
        )
    }

    fun logout() {
        lastResult = null
    }
}
