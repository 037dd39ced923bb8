package com.pellavia.www.company.jll.mine.ui

import unnamed.toast

/**
 * Shows msg as a toast each time it is invoked.
 */
object EditUserActivityInitDataClosure4x2x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, time: Int) {
        toast(msg)
    }
}
