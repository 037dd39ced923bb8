package com.pellavia.comm.utils

import com.therouter.TheRouter

/** 通过 TheRouter 打开外部 H5 页面，并传 BOOLEAN=false。 */
object OpenCvMainAction : () -> Unit {
    override fun invoke() {
        // The route is a full H5 URL, built with BOOLEAN set false.
        TheRouter.build("https://h5.portal.example/app/#/").withBoolean("BOOLEAN", false).navigation()
    }
}
