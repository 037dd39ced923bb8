package com.pellavia.comm.utils

/**
 * 回给网页的结果：callback 为页面的全局函数名，code 0 成功、-1 失败
 */
data class JsResult(
    var callback: String = "",
    var data: String = "",
    var msg: String = "",
    var code: Int = 0
)
