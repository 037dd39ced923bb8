/*
 * Filters out repeated taps on a player's back button and passes each accepted tap to the
 * activity's back handling.
 */
package com.pellavia.comm.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class BackClickListener(private val view: View, private val delay: Long, private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime: Long = System.currentTimeMillis()
        // A tap passes only if more than delay ms have elapsed since the time last stored for this
        // view, or if the view is Checkable; e.g. delay 800, last 1000, now 1700 is ignored.
        if (nowTime - getLastClickTime(view) > delay || (view is Checkable)) {
            setLastClickTime(view, nowTime)
            val imageView = view as ImageView
            activity.onBackPressed()
        }
    }
}
