/*
 * Turns a message and code into a toast of the message alone.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.toast

object MineFragmentInitDataClosure6x2x2 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) = toast(msg)
}
