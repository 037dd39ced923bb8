/*
 * Dialog callback that closes the loading activity; the dialog argument itself is ignored.
 */
package com.pellavia.www.company.jll.comm.view

import com.afollestad.materialdialogs.MaterialDialog

class LoadingActivityOnFirstJoinClosure1x1x3(private val loadingActivity: LoadingActivity) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        loadingActivity.finish()
    }
}
