/*
 * Error callback that toasts the message and ignores the code.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.toast

object LoginActivityInitDataClosure1x4x2 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        toast(msg)
    }
}
