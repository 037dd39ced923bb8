/*
 * Takes a message and a code, shows the message as a toast, and ignores the code.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.CommonUtils

object BindPhoneActivityInitDataClosure1x4x3:(String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        CommonUtils.toast(msg)
    }

}
