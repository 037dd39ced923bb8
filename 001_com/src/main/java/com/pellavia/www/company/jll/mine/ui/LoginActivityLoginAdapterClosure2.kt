/*
 * Stateless singleton factory that builds a fresh MineLoginAdapter on every call.
 */
package com.pellavia.www.company.jll.mine.ui

object LoginActivityLoginAdapterClosure2 : () -> MineLoginAdapter {
    override fun invoke(): MineLoginAdapter {
        return MineLoginAdapter()
    }

}
