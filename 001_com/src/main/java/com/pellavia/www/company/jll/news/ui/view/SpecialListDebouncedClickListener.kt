/*
 * Click listener for the list's error view that shows the loading state and reloads the first
 * page, dropping clicks that come too soon.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.MultiStateView

/** Reloads the list when [target] is clicked, ignoring repeated clicks within [delay] ms. */
class SpecialListDebouncedClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: SpecialListActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // Checkable targets skip the delay check; with delay 800, a click 500 ms after the last
        // accepted one is dropped.
        if (current - target.lastClickTime > delay || target is Checkable) {
            target.lastClickTime = current
            activity.showStateView(MultiStateView.VIEW_STATE_LOADING)
            activity.loadData(true)
        }
    }
}
