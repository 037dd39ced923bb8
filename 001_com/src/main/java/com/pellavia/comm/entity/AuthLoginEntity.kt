package com.pellavia.comm.entity

/**
 * 第三方平台授权登录得到的用户信息，交给服务器 authLogin
 */
data class AuthLoginEntity(
    var uid: String? = null,
    var name: String? = null,
    var iconurl: String? = null,
    var sex: String? = null,
    var source: String? = null,
    var openId: String? = null,
)
