/*
 * Share listener that calls openShare on the held AtlasActivity when a click on the stored view
 * passes the debounce: more than interval ms since its last accepted click, or the view is
 * Checkable.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

/**
 * 分享
 */
class ShareClickListener(private val view: View, private val interval: Long, private val activity: AtlasActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - getLastClickTime(view) > interval || view is Checkable) {
            setLastClickTime(view, currentClickTime)
            (view as ImageView)
            activity.openShare()
        }
    }
}
