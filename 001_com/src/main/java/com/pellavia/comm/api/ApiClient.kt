/*
 * Builds the one Retrofit Api instance on the shared OkHttp client, with Gson conversion.
 */
package com.pellavia.comm.api

import com.blankj.utilcode.util.Utils
import com.pellavia.comm.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.NetworkClient

/**
 * 接口地址取自设置 api_base_url（系统属性 news.api 可覆盖）
 */
object ApiClient {
    val baseUrl: String
        get() = System.getProperty("news.api") ?: Utils.getApp().getString(R.string.api_base_url)

    /**
     * Lazy, so the base URL is read once, on first use, and later changes to news.api do not
     * affect it.
     */
    val api: Api by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(NetworkClient.instance.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
