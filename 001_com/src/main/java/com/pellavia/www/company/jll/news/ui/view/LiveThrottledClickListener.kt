/*
 * Retries the live page from its error view. A click shows the loading state and reloads
 * AgentWeb's URL, but only if more than interval ms have passed since the last click recorded on
 * target.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.MultiStateView

class LiveThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: LiveActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val lastClickTime = System.currentTimeMillis()
        // Checkable targets bypass the throttle. Example: with interval 800 and a last click at
        // 1000, a click at 1800 is dropped (800 is not greater than 800), while one at 1801
        // passes.
        if (lastClickTime - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(lastClickTime)
            activity.showStateView(MultiStateView.VIEW_STATE_LOADING)
            activity.mWebProxy.mAgentWeb.urlLoader.reload()
        }
    }
}
