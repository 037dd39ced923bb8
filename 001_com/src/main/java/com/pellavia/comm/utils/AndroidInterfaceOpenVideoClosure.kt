/*
 * Opens the player route with a URL and adds a TITLE extra only when a title is given.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

class AndroidInterfaceOpenVideoClosure(
    private val url: String,
    private val title: String?
) : () -> Unit {
    override fun invoke() {
        TheRouter.build("/comm/player")
            .withString("URL", url).apply {
                // apply returns the same builder, so a null or empty title just leaves out TITLE
                // and navigation still runs.
                if (!title.isNullOrEmpty()) {
                    withString("TITLE", title)
                }
            }
            .navigation()
    }
}
