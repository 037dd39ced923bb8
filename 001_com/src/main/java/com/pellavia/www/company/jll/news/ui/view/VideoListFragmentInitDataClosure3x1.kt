/*
 * Index callback that moves the fragment's view pager to the given page.
 */
package com.pellavia.www.company.jll.news.ui.view

internal
class VideoListFragmentInitDataClosure3x1(private val fragment: VideoListFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.binding.viewPager.setCurrentItem(index)
    }
}
