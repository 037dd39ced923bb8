/*
 * Throttled click handler that resets the stored search history and then asks the owning
 * SearchActivity to redraw its history section.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import unnamed.AppPreferences

class ClearHistoryClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: SearchActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        // Clicks within delay ms of the last recorded one are dropped unless the target is
        // Checkable; with delay 800, a click 500 ms after the previous one is ignored.
        if (currentClickTime - target.getLastClickTime() > delay || target is Checkable) {
            target.setLastClickTime(currentClickTime)
            (target as TextView).apply {
                AppPreferences.searchHistory = ""
                activity.showSearchHistory()
            }
        }
    }
}
