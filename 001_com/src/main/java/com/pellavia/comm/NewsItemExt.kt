/*
 * Fresco loading that sizes a view from its image, a loadURI that Java can call, and two more
 * names for the throttled onClick helper.
 */
package com.pellavia.comm

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/**
 * 宽或高为 wrap_content 的图片：图片到了以后按它的宽高比调整控件
 */
fun SimpleDraweeView.loadWrapURI(url: String) {
    controller = Fresco.newDraweeControllerBuilder()
        .setOldController(controller)
        .setUri(url)
        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // Zero or missing sizes are skipped to avoid dividing by zero; an 800×400 image
                // sets aspectRatio to 2.0.
                if (imageInfo != null && imageInfo.width > 0 && imageInfo.height > 0) {
                    aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                }
            }
        })
        .build()
}

/**
 * Java callers get loadUriOf(view, url) for the two-argument loadURI extension.
 */
@JvmName("loadUriOf")
fun loadURI(view: SimpleDraweeView, url: String) = view.loadURI(url)

/**
 * 防重复点击（默认 800 毫秒内只响应一次）
 */
fun <T : View> T.clickDelay(interval: Long = 800L, block: (T) -> Unit) = onClick(interval, block)

/**
 * 防重复点击（默认 800 毫秒内只响应一次）
 */
fun <T : View> T.singleClickListener(interval: Long = 800L, block: (T) -> Unit) = onClick(interval, block)
