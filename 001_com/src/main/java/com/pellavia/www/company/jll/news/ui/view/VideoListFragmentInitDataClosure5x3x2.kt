/*
 * Asks the fragment to choose the next autoplay item and then moves the view pager to the index it
 * reports.
 */
package com.pellavia.www.company.jll.news.ui.view

internal
class VideoListFragmentInitDataClosure5x3x2(private val fragment: VideoListFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.autoPlayNext { index ->
            fragment.binding.viewPager.setCurrentItem(index)
        }
    }
}
