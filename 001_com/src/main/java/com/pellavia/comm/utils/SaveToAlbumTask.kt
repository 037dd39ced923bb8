/*
 * Runs as a ThreadUtils task: doInBackground does the blocking work and returns a File or null,
 * and onSuccess then turns that result into a toast.
 */
package com.pellavia.comm.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File
import okhttp3.Request
import unnamed.CommonUtils
import unnamed.NetworkClient

// Downloads the photo and saves it to the system album as JPEG.
class SaveToAlbumTask(private val photo: Photo) : ThreadUtils.SimpleTask<File>() {
    override fun doInBackground(): File? {
        // photo.path is used directly as the request URL. A missing body skips the save and makes
        // the method return null.
        NetworkClient.instance.okHttpClient
            .newCall(Request.Builder().url(photo.path).build())
            .execute().body?.apply {
                if (CommonUtils.isNotNull(this)) {
                    return ImageUtils.save2Album(BitmapFactory.decodeStream(byteStream()), Bitmap.CompressFormat.JPEG)
                }
            }
        return null
    }

    override fun onSuccess(file: File?) {
        // A null file, such as one from a missing body, selects the first message and any other
        // file selects the second.
        CommonUtils.toast(if (CommonUtils.isNull(file)) "保存失败" else "保存成功")
    }
}
