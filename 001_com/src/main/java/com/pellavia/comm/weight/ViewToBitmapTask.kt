/*
 * Renders a layout into a bitmap in the background, then passes the dialog, the title of the
 * adapter item at index and the bitmap to onFinish, without saving anything.
 */
package com.pellavia.comm.weight

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import unnamed.SharePickerItem

class ViewToBitmapTask(
    private val layout: ConstraintLayout,
    private val onFinish: ((MaterialDialog, String, Bitmap) -> Unit)?,
    private val dialog: MaterialDialog,
    private val adapter: SharePickerAdapter,
    private val index: Int,
) : ThreadUtils.SimpleTask<Bitmap>() {

    override fun doInBackground(): Bitmap {
        return ImageUtils.view2Bitmap(layout)
    }

    override fun onSuccess(bitmap: Bitmap) {
        // Nothing happens when onFinish is null, and the dialog stays open.
        onFinish?.invoke(dialog, (adapter.getItem(index) as SharePickerItem).title, bitmap)
    }
}
