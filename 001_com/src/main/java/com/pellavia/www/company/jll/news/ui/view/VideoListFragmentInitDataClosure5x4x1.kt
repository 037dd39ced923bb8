/*
 * No-argument callback that ends the fragment's refresh-layout state through the shared complete
 * extension.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.complete

internal
class VideoListFragmentInitDataClosure5x4x1(private val fragment: VideoListFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.binding.refreshLayout.complete()
    }
}
