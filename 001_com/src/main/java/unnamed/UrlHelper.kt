package unnamed

/**
 * 网页地址的处理
 */
object UrlHelper {
    /** 需要登录才能打开的网页地址的前缀 */
    const val LOGIN_PREFIX = "login//:"

    /**
     * 需要登录的网页：打开时未登录先去登录（见 LoginInterceptor）
     */
    fun needLoginUrl(url: String) = LOGIN_PREFIX + url
}
