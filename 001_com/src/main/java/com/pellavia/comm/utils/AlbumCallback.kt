/*
 * Adapts SelectCallback to two optional lambdas: the photo list goes to onResult, the isOriginal
 * flag is dropped, and cancellation goes to onCancel.
 */
package com.pellavia.comm.utils

import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.ArrayList
import com.huantansheng.easyphotos.callback.SelectCallback

class AlbumCallback(
    private val onResult: ((ArrayList<Photo>) -> Unit)?,
    private val onCancel: (() -> Unit)?
) : SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
        onResult?.invoke(photos)
    }

    override fun onCancel() {
        onCancel?.invoke()
    }
}
