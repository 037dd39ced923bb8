/*
 * Confirm handler that dismisses the dialog, calls AppPreferences.logout(), then finishes the
 * setting activity it holds.
 */
package com.pellavia.www.company.jll.mine.ui

import com.afollestad.materialdialogs.MaterialDialog
import unnamed.AppPreferences

class SettingActivityInitViewClosure1x2x1x1(val activity: SettingActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()

        AppPreferences.logout()
        activity.finish()

    }

}
