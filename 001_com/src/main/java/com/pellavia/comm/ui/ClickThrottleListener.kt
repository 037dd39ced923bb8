/*
 * Handles taps on a view by showing the fragment's loading state and starting a URL sync. It
 * ignores taps that arrive within delay milliseconds of the last accepted one, using a per-view
 * timestamp. Checkable views skip this check.
 */
package com.pellavia.comm.ui

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.works.UrlWorker
import com.pellavia.comm.weight.MultiStateView

/**
 * 点击事件过滤
 */
class ClickThrottleListener(private val target: View, private val delay: Long ,private val fragment: SimpleWebFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // 如果目标控件是 Checkable 的（如 ToggleButton），则始终响应点击
        if ((currentTime - lastClickTime) > delay || target is Checkable) {
            // Only accepted taps update the timestamp. With delay 800, taps at 0 and 500 ms leave
            // the stored time at 0, and a tap at 801 ms is accepted.
            target.setLastClickTime(currentTime)
            // 执行实际的点击事件
            fragment.showStateView(MultiStateView.VIEW_STATE_LOADING)
            UrlWorker.startSyncUrls(fragment.requireContext())
        }
    }
}
