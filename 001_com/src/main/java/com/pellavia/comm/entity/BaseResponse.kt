package com.pellavia.comm.entity

/**
 * 接口返回：code 为 0 表示成功
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)
