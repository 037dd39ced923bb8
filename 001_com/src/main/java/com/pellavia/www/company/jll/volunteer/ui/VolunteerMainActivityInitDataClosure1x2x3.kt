/*
 * Stateless callback that shows a message and an integer code together in one toast, with the code
 * on its own line after a fixed label.
 */
package com.pellavia.www.company.jll.volunteer.ui

import unnamed.CommonUtils

object VolunteerMainActivityInitDataClosure1x2x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        CommonUtils.toast("$msg\n错误码：$code")
    }
}
