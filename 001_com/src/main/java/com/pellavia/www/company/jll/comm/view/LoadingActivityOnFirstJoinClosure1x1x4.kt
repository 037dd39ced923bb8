/*
 * Dialog callback that clears the first-join preference, starts InitWorker's init work, then runs
 * the optional onJoin hook if one was given.
 */
package com.pellavia.www.company.jll.comm.view

import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.comm.works.InitWorker
import unnamed.AppPreferences

class LoadingActivityOnFirstJoinClosure1x1x4(private val onJoin: (() -> Unit)?) :
    (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        AppPreferences.isFirstJoin = false
        InitWorker.startInitWork()
        onJoin?.invoke()
    }
}
