/*
 * Share and login platforms with display titles; typeOf(2) gives WECHAT and typeOf(-1) gives NONE.
 */
package com.pellavia.comm.utils

/**
 * 第三方平台（分享、授权登录）
 */
enum class Platform(val title: String) {
    QZONE("QQ空间"),
    QQ("QQ好友"),
    WECHAT("微信好友"),
    WECHAT_CIRCLE("朋友圈"),
    SINA("微博"),
    NONE("");

    companion object {
        /** H5 传来的平台序号，越界时为 NONE */
        @JvmStatic
        fun typeOf(index: Int): Platform = values().getOrElse(index) { NONE }
    }
}
