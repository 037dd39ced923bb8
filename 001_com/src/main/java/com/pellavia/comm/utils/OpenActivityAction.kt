/*
 * Deferred action that builds a TheRouter request for url, adds TITLE only when title is
 * non-empty, then navigates.
 */
package com.pellavia.comm.utils

import android.text.TextUtils
import com.therouter.TheRouter

/**
 * 用 TheRouter 打开指定路由；若 title 非空则以 TITLE 带入 extras。
 */
class OpenActivityAction(
    private val url: String,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        val router = TheRouter.build(url)
        // TextUtils.isEmpty is true for "", so an empty title sends no TITLE extra.
        if (!TextUtils.isEmpty(title)) {
            router.withString("TITLE", title)
        }
        router.navigation()
    }
}
