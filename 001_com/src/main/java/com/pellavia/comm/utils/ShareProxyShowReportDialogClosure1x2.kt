/*
 * Hands only the callback's text, as a String, to onText, ignoring the dialog and index; a null
 * onText does nothing.
 */
package com.pellavia.comm.utils

import com.afollestad.materialdialogs.MaterialDialog

class ShareProxyShowReportDialogClosure1x2(private val onText: ((v: String) -> Unit)?) :
        (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(md: MaterialDialog, p: Int, cs: CharSequence) {
        onText?.invoke(cs.toString())
    }
}
