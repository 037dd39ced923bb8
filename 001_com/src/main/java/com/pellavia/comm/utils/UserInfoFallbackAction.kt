/*
 * Deferred action that sends a JsResult built from callback alone, skipping it when the shared
 * isPost flag is already true.
 */
package com.pellavia.comm.utils

import kotlin.jvm.internal.Ref

/**
 * 仅当未曾推送过（isPost 为 false）时，回调一次空结果并置位。
 */
class UserInfoFallbackAction(
    private val isPost: Ref.BooleanRef,
    private val androidInterface: AndroidInterface,
    private val callback: String
) : () -> Unit {
    override fun invoke() {
        if (!isPost.element) {
            androidInterface.callJs(JsResult(callback))
            // Setting the flag stops later calls, by any holder of this same BooleanRef, from
            // passing the check above.
            isPost.element = true
        }
    }
}
