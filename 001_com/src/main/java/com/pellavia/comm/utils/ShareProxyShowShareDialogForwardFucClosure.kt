/*
 * Receives the target picked in a share poster picker, closes that picker, passes the dialog,
 * title and bitmap to the optional onForward callback, and after 200 ms asks the proxy to share
 * the entity to the matching platform with the optional bitmap.
 */
package com.pellavia.comm.utils

import android.graphics.Bitmap
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.runOnUiThreadDelayed

class ShareProxyShowShareDialogForwardFucClosure(
    private val onForward: ((
        v: MaterialDialog,
        title: String,
        bitmap: Bitmap?
    ) -> Unit)?,
    private val proxy: ShareProxy,
    private val share: ShareEntity
) : ((MaterialDialog, String, Bitmap?) -> Unit) {
    override fun invoke(dialog: MaterialDialog, title: String, bitmap: Bitmap?) {
        dialog.dismiss()
        onForward?.invoke(dialog, title, bitmap)
        runOnUiThreadDelayed(200L) {
            // The platform is chosen by exact match on the title text; any other title maps to
            // Platform.NONE and is still passed to share.
            proxy.share(
                share,
                when (title) {
                    "QQ空间" -> Platform.QZONE
                    "QQ好友" -> Platform.QQ
                    "微信好友" -> Platform.WECHAT
                    "朋友圈" -> Platform.WECHAT_CIRCLE
                    "微博" -> Platform.SINA
                    else -> Platform.NONE
                },
                bitmap
            )
        }
    }
}
