/*
 * Debounces taps on the target view: an accepted tap stamps the target's last click time, puts the
 * fragment into its loading state and reloads the first page.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.MultiStateView

// Ignores clicks within [interval] ms of the previous one, except on checkable views
internal class DebounceClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: SearchPosterListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // With interval 800, a tap 500 ms after the last accepted one is dropped; a checkable
        // target accepts every tap.
        if ((nowTime - target.lastClickTime) > interval || target is Checkable) {
            target.lastClickTime = nowTime
            fragment.showStateView(MultiStateView.VIEW_STATE_LOADING)
            fragment.loadData(true)
        }
    }
}
