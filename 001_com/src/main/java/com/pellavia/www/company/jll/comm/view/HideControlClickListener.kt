/*
 * Debounces clicks on the target view; a click that passes hides the activity's control and sets
 * its isCloseLoginTips flag.
 */
package com.pellavia.www.company.jll.comm.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class HideControlClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable targets skip the interval check; any other target needs more than interval ms
        // since its stored last click.
        if (currentTimeMillis - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            activity.control.hide()
            activity.isCloseLoginTips =true
        }
    }
}
