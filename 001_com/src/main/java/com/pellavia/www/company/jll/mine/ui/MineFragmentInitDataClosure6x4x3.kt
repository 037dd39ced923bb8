/*
 * Shows the message as a toast; the code argument is unused.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.toast

object MineFragmentInitDataClosure6x4x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) = toast(msg)
}
