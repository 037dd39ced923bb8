/*
 * Creates a new MineLoginAdapter on every call and never reuses an earlier one.
 */
package com.pellavia.www.company.jll.mine.ui

object MineFragmentLoginAdapterClosure2 : () -> MineLoginAdapter {
    override fun invoke() = MineLoginAdapter()
}
