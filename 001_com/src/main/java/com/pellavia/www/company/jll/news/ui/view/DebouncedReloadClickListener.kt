/*
 * Handles a reload click on the fragment. If the click gets past a time-based debounce, it stores
 * the click time on the target view, switches the fragment's state view to loading, and calls
 * loadData(true).
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.MultiStateView

class DebouncedReloadClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: NewsListFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val isClickDebounced = currentTimeMillis - target.getLastClickTime() > delayMillis
        // Checkable targets skip the debounce. For other targets, with a 500 ms delay, a click 400
        // ms after the last recorded one is dropped.
        val shouldClick = isClickDebounced || target is Checkable
        if (!shouldClick) return
        // 事件已经通过防抖的消费。。。
        target.setLastClickTime(currentTimeMillis)
        fragment.showStateView(MultiStateView.VIEW_STATE_LOADING)
        fragment.loadData(true)
    }
}
