/*
 * Builds the captcha image address from the API base URL, the stored device id and the current
 * millisecond time.
 */
package unnamed

import com.pellavia.comm.api.ApiClient

/**
 * 图形验证码的图片地址：按设备发放，每次取都是一张新图
 */
object UrlManager {
    val imageCodeUrl: String
        get() = "${ApiClient.baseUrl}captcha.png?deviceId=${AppPreferences.getDeviceId()}&t=${System.currentTimeMillis()}"
}

/** 同 UrlManager */
typealias AppConfig = UrlManager
