/*
 * Handles a tab tap. A different position moves the pager to that page, and tapping the current
 * tab refreshes the fragment instead.
 */
package com.pellavia.www.company.jll.news.ui.view

class VideoFragmentMAdapterClosure2x1(
    private val fragment: VideoFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (fragment.oldPosition != position) {
            fragment.binding.viewPager.currentItem = position
        } else
            fragment.onRefresh()
    }

}
