/*
 * Deferred action that obtains one image and returns it to JS as a data URL string, taking it from
 * the picker when type is 1 or the camera when type is 2, and doing nothing for any other type.
 * invoke only chooses the source and hands the chosen Photo to onResult. onResult shows the
 * loading indicator, reads and Base64-encodes the file on a single background thread, then calls
 * JS and dismisses the indicator on success.
 */
package com.pellavia.comm.utils

import com.blankj.utilcode.util.ThreadUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import unnamed.LoadingHelper
import com.blankj.utilcode.util.UriUtils

/**
 * 拍照或相册：显示 Loading，在线程中 Uri→File→读字节→Base64，再回调 JS。
 * type == 1 为相册选取，type == 2 为拍照，其他值不做处理。
 */
class GetImageAction(
    private val type: Int,
    private val androidInterface: AndroidInterface,
    private val callback: String
) : () -> Unit {
    override fun invoke() {
        when (type) {
            // With maxCount = 1, list[0] is the one photo the picker returned.
            1 -> MediaPicker.picker(androidInterface.activity, maxCount = 1) { list ->
                onResult(androidInterface, callback, list[0])
            }
            2 -> MediaPicker.camera(androidInterface.activity) { photo ->
                onResult(androidInterface, callback, photo)
            }
        }
    }

    /**
     * The loading indicator shown here is dismissed only in onSuccess.
     */
    private fun onResult(androidInterface: AndroidInterface, callback: String, photo: Photo) {
        LoadingHelper.showLoading(androidInterface.activity)
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                val file = UriUtils.uri2File(photo.uri)
                val bytes = FileIOUtils.readFile2BytesByStream(file)
                // Example: the bytes 0x01 0x02 encode to "AQI=", giving
                // "data:image/png;base64,AQI=".
                return "data:image/png;base64," + EncodeUtils.base64Encode2String(bytes)
            }

            override fun onSuccess(result: String) {
                androidInterface.callJs(callback, result)
                // Dismissal comes after the JS callback has been handed the result.
                LoadingHelper.dismissLoading(androidInterface.activity)
            }
        })
    }
}
