/*
 * Confirm handler that closes the dialog, then asks the activity's model to log off.
 */
package com.pellavia.www.company.jll.mine.ui

import com.afollestad.materialdialogs.MaterialDialog

class LogoffConfirmAction(val activity: SettingActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()

        activity.mModel.logoff()
    }
}
