/*
 * Single shared callback that toasts the message and ignores the state code.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.CommonUtils

internal
object VideoListFragmentInitDataClosure5x2x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, state: Int) {
        CommonUtils.toast(msg)
    }
}
