/*
 * Deferred action that posts the stored integer state on the SCREEN_STATUS LiveEventBus channel to
 * its observers.
 */
package com.pellavia.comm.utils

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 切换全屏状态：通过 LiveEventBus 发送 SCREEN_STATUS。
 */
class FullScreenAction(
    private val screenState: Int
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get("SCREEN_STATUS", Int::class.java).post(screenState)
    }
}
