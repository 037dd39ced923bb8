/*
 * No-argument callback that only forwards to the fragment's autoPlay method.
 */
package com.pellavia.www.company.jll.news.ui.view

internal
class VideoListFragmentInitDataClosure5x3x3(private val fragment: VideoListFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.autoPlay()
    }
}
