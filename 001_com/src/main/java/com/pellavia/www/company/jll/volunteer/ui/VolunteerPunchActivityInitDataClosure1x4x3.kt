/*
 * Stateless error callback that toasts only the message; unlike 1x2x3, it never shows the code.
 */
package com.pellavia.www.company.jll.volunteer.ui

import unnamed.CommonUtils

/**
 * com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivityInitDataClosure1x4x3
 * Toast
 */
object VolunteerPunchActivityInitDataClosure1x4x3 : (String, Int) -> Unit {

    override fun invoke(msg: String, code: Int) {
        CommonUtils.toast(msg)
    }
}
