/*
 * Opens the edit-user-info route on click, but drops a click that comes no more than
 * intervalMillis after the last click recorded on the target view.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.therouter.TheRouter

class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets always pass; with an interval of 500, a click exactly 500 ms after the
        // last is dropped.
        val shouldProcess = currentTime - target.getLastClickTime() > intervalMillis
                || target is Checkable

        if (shouldProcess) {
            target.setLastClickTime(currentTime)
            target as ConstraintLayout
            TheRouter.build("/mine/editUserInfo/needLogin").navigation()
        }
    }
}
