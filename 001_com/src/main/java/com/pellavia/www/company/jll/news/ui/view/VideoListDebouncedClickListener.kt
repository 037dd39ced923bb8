/*
 * Click handler that, once the debounce check passes, stamps the click time on the target view,
 * puts the fragment into its loading state and asks it for a full reload.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.MultiStateView

// Ignores repeated clicks within the interval; checkable views always pass.
internal class VideoListDebouncedClickListener (private val targetView: View,
                                            private val interval: Long,
                                            private val fragment: VideoListFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // The time is read from targetView rather than the clicked view, and the comparison is
        // strict: with an interval of 500 and a last click at 1000, a click at 1500 is dropped and
        // one at 1501 passes.
        if (now - targetView.getLastClickTime() > interval || targetView is Checkable) {
            targetView.setLastClickTime(now)
            fragment.showStateView(MultiStateView.VIEW_STATE_LOADING)
            fragment.loadData(true)
        }
    }
}
