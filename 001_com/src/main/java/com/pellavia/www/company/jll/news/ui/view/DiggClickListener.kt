/*
 * Records a like for the current article. After the debounce, it updates the activity's digg state
 * and then starts a post through DiggWorker, passing the content id as a string.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.works.DiggWorker

class DiggClickListener(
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
            val target = clickView as ImageView

            val digger = activity.digg
            // If there is no digg state yet, or it is already marked isDigg, the tap ends quietly
            // and no second post is started.
            if (digger == null) {
                return
            }

            if (digger.isDigg) {
                return
            }


            // The local state changes before the post starts. For example, a diggNum of 4 becomes
            // 5, and a null count stays null.
            activity.digg = digger.copy(digg = 1, diggNum = digger.diggNum?.plus(1), isDigg = true)
            DiggWorker.startPostDigg(activity, activity.contentId.toString())
        }
    }
}
