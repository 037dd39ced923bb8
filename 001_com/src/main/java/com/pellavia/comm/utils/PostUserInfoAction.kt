/*
 * Deferred action that logs a message, then calls AndroidInterface.postUserInfo with the shared
 * isPost flag, the interface and the callback name.
 */
package com.pellavia.comm.utils

import kotlin.jvm.internal.Ref
import com.blankj.utilcode.util.LogUtils

/**
 * 打印日志后委托 AndroidInterface.postUserInfo 推送用户信息。
 */
class PostUserInfoAction(
    private val isPost: Ref.BooleanRef,
    private val androidInterface: AndroidInterface,
    private val callback: String
) : () -> Unit {
    override fun invoke() {
        LogUtils.d("推送数据")
        AndroidInterface.postUserInfo(isPost, androidInterface, callback)
    }
}
