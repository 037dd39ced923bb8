/*
 * Reloads the news details when the refresh view is tapped. Each accepted tap asks activity.mModel
 * for the details again, using the activity's isVideo flag and contentId.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime

class RefreshClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: NewsDetailsActivity
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        var currentClickTime = System.currentTimeMillis()
        var elapsedTime = currentClickTime - clickView.lastClickTime
        // Ignore repeated clicks inside the delay, except on checkable views
        if (elapsedTime > delayMillis || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            // No cast is made here, so this listener works on any View type.
            activity.mModel.getNewsDetails(activity.isVideo, activity.contentId)
        }
    }
}
