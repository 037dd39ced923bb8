/*
 * Throttled retry for the subscribe screen. A click shows the loading state and asks the
 * activity's model for the columns of its modelId, unless it comes within interval ms of the last
 * accepted click on view.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.MultiStateView

class ThrottledClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: SubscribeActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime: Long = System.currentTimeMillis()
        // The stored time changes only when a click passes, so rapid repeated clicks do not push
        // the window forward. Checkable views are never throttled.
        if (currentClickTime - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(currentClickTime)
            activity.showStateView(MultiStateView.VIEW_STATE_LOADING)
            activity.mModel.getColumns(activity.modelId)
        }
    }
}
