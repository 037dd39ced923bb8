/*
 * Callback that ignores the dialog and opens this app's details page in system settings.
 */
package com.pellavia.comm.weight

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils

object DialogExtShowSettingPermissionDialogClosure1x1 : (MaterialDialog) -> Unit  {
    override fun invoke(it: MaterialDialog) {
        PermissionUtils.launchAppDetailsSettings()
    }
}
