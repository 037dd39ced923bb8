/*
 * Shows the failure message as a toast and ignores the numeric code.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.toast

object NewsDetailsActivityInitDataClosure5x2x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        msg.toast()
    }
}
