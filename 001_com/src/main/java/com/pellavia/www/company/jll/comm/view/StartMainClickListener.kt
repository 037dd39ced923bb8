/*
 * Throttled click handler that calls the activity's startMain; a click passes only if more than
 * interval ms have passed since targetView's stored last click.
 */
package com.pellavia.www.company.jll.comm.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class StartMainClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: LoadingActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Drop repeated clicks within the interval; checkable views always pass
        if (currentClickTime - targetView.getLastClickTime() > interval || targetView is Checkable) {
            // Stamping now means a quick double tap triggers startMain only once.
            targetView.setLastClickTime(currentClickTime)
            targetView.run { activity.startMain() }
        }
    }
}
