/*
 * A single shared action that navigates to the main route with no extras.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

object AndroidInterfaceOpenMainClosure : () -> Unit {
    override fun invoke() {
        TheRouter.build("/app/main").navigation()
    }
}
