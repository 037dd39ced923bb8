package com.pellavia.comm.app

/**
 * 存储的标识与密钥（原由 native 库提供）
 */
object AppJni {
    fun getMMapID() = "news_preferences"

    fun getCryptKey() = "pellavia_news"
}
