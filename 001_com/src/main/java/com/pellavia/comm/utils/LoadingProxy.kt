/*
 * Shows and hides one reusable progress dialog whose custom layout holds a message label.
 * showLoading fills the label, binds an optional lifecycle owner, shows the dialog and then widens
 * its window by message length. dismissLoading hides it only if it is showing.
 */
package com.pellavia.comm.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.R
import com.pellavia.comm.getString
import com.pellavia.comm.weight.setSkinBackgroundColor
import unnamed.CommonUtils

class LoadingProxy(val context: Context) {

    /**
     * Built on first use, then reused by every later show and dismiss.
     */
    private val loadingDialog: MaterialDialog by lazy {
        MaterialDialog(context).customView(
            view = LayoutInflater.from(context).inflate(R.layout.layout_progress, null)
        )
    }

    fun showLoading(
        owner: LifecycleOwner? = null,
        messageId: Int? = -1,
        message: String? = ""
    ) {
        // While shown, later calls are ignored, so their message is not applied.
        if (loadingDialog.isShowing) return
        loadingDialog.getCustomView().findViewById<TextView>(R.id.loading_tv).run {
            when {
                // A resource id wins over the plain message; with neither, the label keeps its
                // previous text.
                messageId != null && messageId != -1 -> text = getString(this@LoadingProxy.context, messageId)
                !CommonUtils.isNullorEmpty(message) -> text = message
                else -> Unit
            }
            loadingDialog.run {
                setSkinBackgroundColor()
                lifecycleOwner(owner)
                show()
                // Size the dialog to the length of the message text
                window?.attributes = window?.attributes?.apply {
                    // Example: a 5-character label gives a width of 100dp in pixels.
                    width = text.length * CommonUtils.dp2px(20f)
                }
            }

        }
    }

    fun dismissLoading() {
        loadingDialog.takeIf { it.isShowing }?.dismiss()
    }

}
