/*
 * When the dialog callback fires, reloads the AndroidInterface page through its urlLoader and does
 * nothing with the dialog.
 */
package com.pellavia.comm.utils

import com.afollestad.materialdialogs.MaterialDialog

class AndroidInterfaceShowShareClosure1x2(
    private val androidInterface: AndroidInterface
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        androidInterface.urlLoader.reload()
    }

}
