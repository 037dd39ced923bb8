/*
 * Finishes the given activity on click, but skips clicks that come too soon after the last
 * accepted one. The time is recorded per target view.
 */
package com.pellavia.comm.base

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class DebouncedFinishClickListener(private val target: View, private val interval: Long, private val activity: BaseActivity<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // The gap is in milliseconds, e.g. interval 500, last click at 1000, now 1300, so the
        // click is ignored. A Checkable target always passes.
        if (now - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target, now)
            // The listener is bound to an ImageView; the cast fails fast otherwise
            target as ImageView
            activity.finish()
        }
    }
}
