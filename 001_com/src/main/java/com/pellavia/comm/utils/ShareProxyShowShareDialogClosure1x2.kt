/*
 * Handles a pick in a share dialog by closing that dialog and then opening a bottom-sheet poster
 * picker for the same share entity, with forwardFuc receiving the picker's choice.
 */
package com.pellavia.comm.utils

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.pellavia.comm.weight.sharePosterPicker
import unnamed.runOnUiThreadDelayed

class ShareProxyShowShareDialogClosure1x2(
    private val dialog: MaterialDialog,
    private val proxy: ShareProxy,
    private val share: ShareEntity,
    private val forwardFuc: ShareProxyShowShareDialogForwardFucClosure
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        dialog.dismiss()
        // The picker is built 250 ms after the dismiss, hosted by proxy.activity; pos is ignored,
        // so every item leads to the same picker.
        runOnUiThreadDelayed(250L) {
            MaterialDialog(proxy.activity, BottomSheet(LayoutMode.WRAP_CONTENT))
                .apply { sharePosterPicker(share, forwardFuc) }
                .show()
        }
    }
}
