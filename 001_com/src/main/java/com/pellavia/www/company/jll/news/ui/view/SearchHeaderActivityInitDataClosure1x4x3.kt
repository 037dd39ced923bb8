package com.pellavia.www.company.jll.news.ui.view

import unnamed.CommonUtils

/**
 * Shows the given message as a toast; the second argument is ignored.
 */
object SearchHeaderActivityInitDataClosure1x4x3 : (String, Int) -> Unit {
    /**
     * Implements the (String, Int) function type so it can be passed wherever that callback shape
     * is expected.
     */
    override fun invoke(msg: String, value: Int) {
        CommonUtils.toast(msg)
    }
}
