/*
 * Confirms sign-out from a dialog. It dismisses the dialog, calls AppPreferences.logout, then
 * closes the interface's activity.
 */
package com.pellavia.comm.utils

import com.afollestad.materialdialogs.MaterialDialog
import unnamed.AppPreferences

class AndroidInterfaceSignoutClosure1x1x1(private val androidInterface: AndroidInterface) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        AppPreferences.logout()
        androidInterface.closeActivity()
    }

}
