/*
 * Stateless error callback: toasts the message text and ignores the numeric code.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.CommonUtils

object SettingActivityInitDataClosure2x4x2 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        CommonUtils.toast(msg)
    }

}
