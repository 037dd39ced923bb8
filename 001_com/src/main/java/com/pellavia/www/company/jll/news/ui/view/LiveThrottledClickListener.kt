package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class LiveThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: LiveActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val lastClickTime = System.currentTimeMillis()
        if (lastClickTime - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(lastClickTime)
            activity.showStateView(3)
            activity.mWebProxy.mAgentWeb.urlLoader.reload()
        }
    }
}
