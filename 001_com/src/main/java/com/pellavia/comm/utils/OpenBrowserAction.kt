/*
 * Deferred action that opens the stored url by starting an ACTION_VIEW intent from the interface's
 * activity.
 */
package com.pellavia.comm.utils

import android.content.Intent
import android.net.Uri

/** 使用 Activity 上下文启动 ACTION_VIEW 以打开系统浏览器。 */
class OpenBrowserAction(
    private val url: String,
    private val androidInterface: AndroidInterface
) : () -> Unit {
    override fun invoke() {
        // Exceptions here, such as no activity able to handle the intent, are caught and only
        // printed, so they do not reach the caller.
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            androidInterface.activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
