/*
 * Tracks the last accepted tap on the target view itself through lastClickTime, then previews the
 * fragment's img as a single-photo list starting at index 0.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.utils.MediaPicker

// Throttled click that opens the QR code image in the media previewer
class QrImageClickListener(
    private val target: View,
    private val minInterval: Long,
    private val fragment: HeaderQrCodeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val curClickTime = System.currentTimeMillis()
        val lastClickTime = target.lastClickTime
        // With minInterval 800, a tap 500ms after the last accepted one is ignored; Checkable
        // targets skip the check.
        if (((curClickTime - lastClickTime) > minInterval || target is Checkable)) {
            target.lastClickTime = curClickTime
            MediaPicker.preview(fragment, arrayListOf(Photo(fragment.info?.img ?: "")), 0, true)
        }
    }

}
