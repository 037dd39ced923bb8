package com.pellavia.www.company.jll.news.ui.view

import unnamed.CommonUtils

// Shows the received message as a toast; the second argument is ignored
object HeaderDetailsActivityInitDataClosure1x4x3 : (String, Int) -> Unit {
    /**
     * Holds no state, so one shared instance serves every caller; an empty msg still reaches
     * toast.
     */
    override fun invoke(msg: String, code: Int) {
        CommonUtils.toast(msg)
    }
}
