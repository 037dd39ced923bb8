/*
 * Click listener that throttles taps on a view and, when a tap passes, shows a lifecycle-bound
 * confirmation dialog whose left button runs LogoffConfirmAction.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.showTips
import com.pellavia.www.company.jll.mine.R

class LogoutClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Throttle repeated clicks; checkable views always pass through
        if (currentTime - target.lastClickTime > interval || target is Checkable) {
            // Recording the time here means the next tap is measured from this accepted one, e.g.
            // with interval 500, taps at 1000 and 1300 show one dialog.
            target.lastClickTime = currentTime
            val textView = target as TextView

            MaterialDialog(activity).apply {
                showTips(
                    activity.getString(R.string.account_manager),
                    activity.getString(R.string.exit_logout_message),
                    onLeft = LogoffConfirmAction(activity)
                )
                // Ties the dialog to the activity's lifecycle before showing it.
                lifecycleOwner(activity)
                show()
            }

        }
    }
}
