/*
 * Deferred action that splits the url string on ",,,", wraps each piece in a Photo and opens
 * MediaPicker.preview at the parsed index with download shown.
 */
package com.pellavia.comm.utils

import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 将 URL 列表拆分为 Photo 列表并启动图片画廊（多处 URL 用 ",,," 分隔）。
 */
class JumpGetClickImgAction(
    private val urls: String,
    private val index: String,
    private val androidInterface: AndroidInterface
) : () -> Unit {
    override fun invoke() {
        // Example: urls "a,,,b" with index "1" previews two photos starting at the second; a
        // non-numeric index makes toInt throw, and the catch only prints it.
        try {
            val urlsList = urls.split(",,,")
            val i = index.toInt()
            val activity = androidInterface.activity
            MediaPicker.preview(
                activity,
                ArrayList(urlsList.map { Photo(it) }),
                i,
                showDownload = true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
