/*
 * Failure callback that ignores both the message and the state code and switches the fragment to
 * its error view.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.weight.MultiStateView

internal
class VideoListFragmentInitDataClosure5x4x2(private val fragment: VideoListFragment) :
    (String, Int) -> Unit {
    override fun invoke(message: String, state: Int) {

        // Only page 1 shows the error view; for any other page value the call does nothing.
        when (fragment.page) {
            1 -> {
                fragment.showStateView(MultiStateView.VIEW_STATE_ERROR)
            }
        }
    }
}
