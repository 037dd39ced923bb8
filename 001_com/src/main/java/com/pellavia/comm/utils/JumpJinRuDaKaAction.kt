/*
 * Singleton action that navigates through TheRouter to the /volunteer/main route.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

/** 跳转“进入打卡”页（路由 /volunteer/main）。 */
object JumpJinRuDaKaAction : () -> Unit {
    override fun invoke() {
        TheRouter.build("/volunteer/main").navigation()
    }
}
