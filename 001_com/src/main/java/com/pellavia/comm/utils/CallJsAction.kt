/*
 * Deferred action that logs the callback name with the JSON payload, then passes both to
 * quickCallJs on the interface's mJsAccessEntrace.
 */
package com.pellavia.comm.utils

import com.blankj.utilcode.util.LogUtils

/**
 * 打印日志后通过 AndroidInterface 的 JsAccessEntrace 快速回调 JS。
 */
class CallJsAction(
    private val callback: String,
    private val json: String,
    private val androidInterface: AndroidInterface
) : () -> Unit {
    override fun invoke() {
        LogUtils.d(callback, json)
        androidInterface.mJsAccessEntrace.quickCallJs(callback, json)
    }
}
