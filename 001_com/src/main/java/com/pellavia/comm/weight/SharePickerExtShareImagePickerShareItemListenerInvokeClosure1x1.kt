/*
 * Downloads a URL's image in the background, then acts on the adapter item at index. An item
 * titled "保存图片" requests storage permission and saves the image via SaveImageToAlbumTask, and any
 * other item gets the dialog, title and bitmap through onFinish.
 */
package com.pellavia.comm.weight

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ThreadUtils
import com.pellavia.comm.utils.PermissionType
import java.io.IOException
import okhttp3.Request
import com.blankj.utilcode.util.ActivityUtils
import unnamed.CommonUtils
import unnamed.NetworkClient
import unnamed.PermissionRequester
import unnamed.SharePickerItem

class SharePickerExtShareImagePickerShareItemListenerInvokeClosure1x1(
    private val url: String,
    private val adapter: SharePickerAdapter,
    private val index: Int,
    private val onFinish: ((MaterialDialog, String, Bitmap) -> Unit)?,
    private val dialog: MaterialDialog
) : ThreadUtils.SimpleTask<Bitmap?>() {
    @Throws(IOException::class)
    override fun doInBackground(): Bitmap? {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // This is a blocking call, which is why it runs in the background step; a null body gives
        // a null bitmap.
        val body = NetworkClient.instance.okHttpClient.newCall(request).execute().body
        return if (CommonUtils.isNotNull(body)) {
            BitmapFactory.decodeStream(body!!.byteStream())
        } else null
    }

    override fun onSuccess(bitmap: Bitmap?) {
        // A null body or an undecodable stream yields null, and then nothing else happens, not
        // even dismissing the dialog.
        if (bitmap == null) return
        if ((adapter.getItem(index) as SharePickerItem).title == "保存图片") {
            PermissionRequester(
                ActivityUtils.getTopActivity(),
                PermissionType.STORAGE
            ).launch {
                ThreadUtils.executeBySingle(SaveImageToAlbumTask(bitmap, dialog))
            }
        } else {
            onFinish?.invoke(dialog, (adapter.getItem(index) as SharePickerItem).title, bitmap)
        }
    }
}
