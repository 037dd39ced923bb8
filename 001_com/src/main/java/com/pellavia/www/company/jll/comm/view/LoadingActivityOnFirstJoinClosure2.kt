/*
 * Runs the optional onJoin callback; a null onJoin makes this a no-op.
 */
package com.pellavia.www.company.jll.comm.view

class LoadingActivityOnFirstJoinClosure2(private val onJoin: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onJoin?.invoke()
    }
}
