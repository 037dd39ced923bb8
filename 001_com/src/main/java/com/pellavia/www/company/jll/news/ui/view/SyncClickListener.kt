/*
 * Debounces clicks on the given view. Each accepted click switches the video fragment to its
 * loading state and then starts a column sync for the fragment's modelId.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.works.ColumnWorker
import com.pellavia.comm.weight.MultiStateView

class SyncClickListener(
    private val clickedView: View,
    private val debounceMillis: Long,
    private val fragment: VideoFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within debounceMillis, unless the view is checkable
        if (now - clickedView.getLastClickTime() > debounceMillis || clickedView is Checkable) {
            clickedView.setLastClickTime(now)
            fragment.showStateView(MultiStateView.VIEW_STATE_LOADING)
            // requireContext throws if the fragment is not attached when the click arrives, so
            // this listener only works while the fragment is on screen.
            ColumnWorker.startSync(fragment.modelId, fragment.requireContext())
        }
    }
}
