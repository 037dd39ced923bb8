/*
 * Opens camera capture, album selection and photo preview from one object, taking an Activity,
 * FragmentActivity, support Fragment or platform Fragment as the host. Camera and album builders
 * are created inside the onGranted callback of a PermissionRequest on the top activity. Each
 * builder gets the file provider authority and is started with a callback adapter that forwards to
 * the caller's lambdas. Preview opens without a request and asks for storage only when a download
 * is tapped.
 */
package com.pellavia.comm.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ThreadUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.ArrayList
import com.blankj.utilcode.util.ActivityUtils
import com.huantansheng.easyphotos.EasyPhotos
import unnamed.CommonUtils
import unnamed.PermissionRequest
import com.huantansheng.easyphotos.callback.PreviewDownloadListener

object MediaPicker {
    /**
     * message is passed as messageRes to the permission request, and onResult receives one Photo
     * rather than a list.
     */
    fun camera(
        context: Any,
        message: Int? = null,
        onCancel: (() -> Unit)? = null,
        onResult: ((Photo) -> Unit)? = null
    ) {
        // The permission request uses the top activity, not context. If context matches no arm,
        // the when yields null and apply is skipped, so neither onResult nor onCancel is ever
        // called.
        PermissionRequest(ActivityUtils.getTopActivity(), PermissionType.CAMERA)
            .launch(messageRes = message, onGranted = {
                when (context) {
                    is FragmentActivity -> EasyPhotos.createCamera(context, false)
                    is Activity -> EasyPhotos.createCamera(context, false)
                    is Fragment -> EasyPhotos.createCamera(context, false)
                    is android.app.Fragment -> EasyPhotos.createCamera(context, false)
                    else -> null
                }?.apply {
                    setFileProviderAuthority(CommonUtils.getAuthority())
                    start(CameraCallback(onResult, onCancel))
                }
            })
    }

    fun picker(
        context: Any,
        type: PickerType = PickerType.IMAGE,
        isShowCamera: Boolean = true,
        maxCount: Int = 9,
        message: Int? = null,
        onCancel: (() -> Unit)? = null,
        onResult: ((ArrayList<Photo>) -> Unit)? = null
    ) {
        PermissionRequest(ActivityUtils.getTopActivity(), PermissionType.IMAGE)
            .launch(messageRes = message, onGranted = {
                when (context) {
                    is FragmentActivity -> EasyPhotos.createAlbum(context, isShowCamera, false)
                    is Activity -> EasyPhotos.createAlbum(context, isShowCamera, false)
                    is Fragment -> EasyPhotos.createAlbum(context, isShowCamera, false)
                    is android.app.Fragment -> EasyPhotos.createAlbum(context, isShowCamera, false)
                    else -> null
                }?.apply {
                    setFileProviderAuthority(CommonUtils.getAuthority())
                    // Any value other than IMAGE_VIDEO and VIDEO, including the default IMAGE,
                    // leaves the video settings untouched. VIDEO also applies filter("video").
                    when (type) {
                        PickerType.IMAGE_VIDEO -> setVideo(true)
                        PickerType.VIDEO -> {
                            setVideo(true)
                            filter("video")
                        }
                        else -> {}
                    }
                    setCleanMenu(true)
                    setOriginalMenu(false, true, null)
                    setCount(maxCount)
                    start(AlbumCallback(onResult, onCancel))
                }
            })
    }

    fun preview(
        context: Any,
        photos: ArrayList<Photo>,
        currentIndex: Int = 0,
        showDownload: Boolean = false
    ) {
        // FragmentActivity is a subclass of Activity, so it is tested first; its own arm makes the
        // compiler pick the FragmentActivity overload of createPreview. Unmatched contexts show
        // nothing.
        when (context) {
            is FragmentActivity -> EasyPhotos.createPreview(context, photos, currentIndex, showDownload)
            is Activity -> EasyPhotos.createPreview(context, photos, currentIndex, showDownload)
            is Fragment -> EasyPhotos.createPreview(context, photos, currentIndex, showDownload)
            is android.app.Fragment -> EasyPhotos.createPreview(context, photos, currentIndex, showDownload)
            else -> null
        }?.apply {
            setFileProviderAuthority(CommonUtils.getAuthority())
            start(object : PreviewDownloadListener() {
                override fun onDownload(photo: Photo?) {
                    // A null photo is ignored. Inside apply, this is the Photo, which
                    // SaveToAlbumTask receives and handles on the single-thread executor.
                    photo?.apply {
                        PermissionRequest(ActivityUtils.getTopActivity(), PermissionType.STORAGE)
                            .launch(onGranted = {
                                ThreadUtils.executeBySingle(SaveToAlbumTask(this))
                            })
                    }
                }
            })
        }
    }
}
