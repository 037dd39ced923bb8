/*
 * Shows the received message as a toast and ignores the code.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.toast

object MineFragmentInitDataClosure4x4x2 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) = toast(msg)
}
