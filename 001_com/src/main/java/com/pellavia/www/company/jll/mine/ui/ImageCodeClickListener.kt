/*
 * Reloads the image code into codeIv from UrlManager.imageCodeUrl when clicked, subject to the
 * per-view click debounce keyed on targetView.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.mine.databinding.ActLoginBinding
import unnamed.UrlManager

class ImageCodeClickListener(
        private val targetView: View,
        private val interval: Long,
        private val binding: ActLoginBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentClickTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            setLastClickTime(targetView, currentClickTime)
            // Throws ClassCastException unless targetView is a SimpleDraweeView.
            targetView as SimpleDraweeView
            binding.codeIv.apply {
                loadURI(UrlManager.imageCodeUrl)
            }
        }
    }
}
