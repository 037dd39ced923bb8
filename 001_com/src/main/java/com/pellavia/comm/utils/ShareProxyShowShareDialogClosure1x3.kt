/*
 * Dialog action that copies the share entity's web link to the clipboard, shows the copy_url
 * toast, then dismisses the dialog it was given.
 */
package com.pellavia.comm.utils

import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.comm.R
import com.blankj.utilcode.util.ClipboardUtils
import unnamed.toast

class ShareProxyShowShareDialogClosure1x3(private val share: ShareEntity) : (MaterialDialog) -> Unit {
    override fun invoke(md: MaterialDialog) {
        ClipboardUtils.copyText(share.webLink)
        R.string.copy_url.toast()
        md.dismiss()
    }
}
