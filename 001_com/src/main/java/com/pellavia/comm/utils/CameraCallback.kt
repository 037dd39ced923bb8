/*
 * Adapts SelectCallback for camera capture: only the first photo of the returned list reaches
 * onResult, and cancellation reaches onCancel; either lambda may be null.
 */
package com.pellavia.comm.utils

import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.ArrayList
import com.huantansheng.easyphotos.callback.SelectCallback

class CameraCallback(
    private val onResult: ((Photo) -> Unit)?,
    private val onCancel: (() -> Unit)?
) : SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
        onResult?.invoke(photos[0])
    }

    override fun onCancel() {
        onCancel?.invoke()
    }
}
