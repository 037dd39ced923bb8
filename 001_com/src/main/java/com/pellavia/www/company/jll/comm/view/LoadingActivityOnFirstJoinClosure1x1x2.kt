/*
 * Dialog callback that routes to the user agreement path from the system config, adding the
 * boolean extra "BOOLEAN" set to false.
 */
package com.pellavia.www.company.jll.comm.view

import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.comm.entity.SystemConfigEntity
import com.therouter.TheRouter

class LoadingActivityOnFirstJoinClosure1x1x2(private val config: SystemConfigEntity) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        TheRouter.build(config.userAgreement).withBoolean("BOOLEAN", false).navigation()
    }
}
