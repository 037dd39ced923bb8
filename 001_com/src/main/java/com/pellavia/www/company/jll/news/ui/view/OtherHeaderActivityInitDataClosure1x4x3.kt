/*
 * Shows the message as a toast and ignores the position argument.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.CommonUtils

object OtherHeaderActivityInitDataClosure1x4x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, position: Int) {
        CommonUtils.toast(msg);
    }
}
