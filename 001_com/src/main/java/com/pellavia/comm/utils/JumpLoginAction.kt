/*
 * Singleton action that navigates through TheRouter to the /mine/login route.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

/** 跳转登录页（路由 /mine/login）。 */
object JumpLoginAction : () -> Unit {
    override fun invoke() {
        TheRouter.build("/mine/login").navigation()
    }
}
