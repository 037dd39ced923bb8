/*
 * Saves a bitmap to the device album as JPEG off the calling thread, then toasts the outcome and
 * dismisses the dialog either way.
 */
package com.pellavia.comm.weight

import android.graphics.Bitmap
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import unnamed.CommonUtils

class SaveImageToAlbumTask(private val bitmap: Bitmap, private val dialog: MaterialDialog) :
    ThreadUtils.SimpleTask<File?>() {
    override fun doInBackground(): File? {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
    }

    override fun onSuccess(file: File?) {
        // A null file means the save failed.
        CommonUtils.toast(if (CommonUtils.isNull(file)) "保存失败" else "保存成功")
        dialog.dismiss()
    }
}
