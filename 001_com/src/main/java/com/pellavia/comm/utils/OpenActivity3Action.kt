/*
 * Deferred action that builds a TheRouter request for url, adds TITLE only when title is
 * non-empty, always sets BOOLEAN to false, then navigates.
 */
package com.pellavia.comm.utils

import android.text.TextUtils
import com.therouter.TheRouter

/**
 * 用 TheRouter 打开路由（与 OpenActivityAction 类似，另传 BOOLEAN=false）。
 */
class OpenActivity3Action(
    private val url: String,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        val router = TheRouter.build(url)
        if (!TextUtils.isEmpty(title)) {
            router.withString("TITLE", title)
        }
        // Unlike TITLE, BOOLEAN is set on every call.
        router.withBoolean("BOOLEAN", false)
        router.navigation()
    }
}
