/*
 * No-argument callback that switches the fragment's multi-state view to its empty state.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.weight.MultiStateView

internal
class VideoListFragmentInitDataClosure5x4x3(private val fragment: VideoListFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showStateView(MultiStateView.VIEW_STATE_EMPTY)
    }
}
