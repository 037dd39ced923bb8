/*
 * Forwards a tap to activity.commit(), dropping taps that come within clickInterval milliseconds
 * of the last accepted one.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime

class CommitClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: EditUserActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within clickInterval; checkable views always pass
        if (currentClickTime - targetView.lastClickTime > clickInterval || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime
            activity.commit()
        }
    }
}
