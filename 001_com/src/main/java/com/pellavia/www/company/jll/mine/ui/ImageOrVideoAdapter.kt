/*
 * Shows image or video Uris as 56dp thumbnails in a Fresco view. One adapter-wide isImage flag
 * controls every row. For video on Android Q and later, convert first tries a bitmap frame from
 * CommonUtils and sets it directly. Otherwise, or when that frame is null, the Uri is loaded
 * through a resized Fresco request.
 */
package com.pellavia.www.company.jll.mine.ui

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.databinding.ItemImageBinding
import unnamed.CommonUtils

class ImageOrVideoAdapter : BaseBindingAdapter<Uri, ItemImageBinding>() {


    /**
     * Applies to all rows. Setting it does not rebind rows already shown, so set it before the
     * data is bound.
     */
    var isImage = true

    override fun convert(holder: BindingViewHolder<ItemImageBinding>, item: Uri) {
        holder.binding.run {
            videoTagIv.visibility = if (isImage) View.GONE else View.VISIBLE
            if (!isImage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CommonUtils.getVideoThumbnailBitmap(item, context, CommonUtils.dp2px(56f), CommonUtils.dp2px(56f))?.let {
                    val drawable = BitmapDrawable(imageIv.resources, it)
                    imageIv.hierarchy.setImage(drawable, 1f, false)
                    // Returning here skips the Fresco request below, so the directly set thumbnail
                    // is not replaced by a controller load.
                    return
                }
            }
            // ResizeOptions decodes at 56dp square rather than at full resolution.
            val request = ImageRequestBuilder.newBuilderWithSource(item)
                .setResizeOptions(ResizeOptions(CommonUtils.dp2px(56f), CommonUtils.dp2px(56f)))
                .build()
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(imageIv.controller)
                .build()
            imageIv.controller = controller
        }
    }

}
