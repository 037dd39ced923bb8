/*
 * Debounces clicks on the target view and, when a click passes, opens the /mine/login route
 * through TheRouter.
 */
package com.pellavia.www.company.jll.comm.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.therouter.TheRouter

class LoginClickListener(private val target: View, private val interval :Long):View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Storing the time before navigating means a second tap within interval ms, for example
        // 300, is ignored, while Checkable views always pass.
        if (currentTimeMillis - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            TheRouter.build("/mine/login").navigation()
        }
    }
}
