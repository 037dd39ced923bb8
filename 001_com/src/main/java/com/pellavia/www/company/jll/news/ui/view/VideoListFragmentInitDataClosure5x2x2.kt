/*
 * No-argument callback that dismisses the loading indicator shown over the fragment.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.LoadingUtils

internal
class VideoListFragmentInitDataClosure5x2x2(private val fragment: VideoListFragment) :
    () -> Unit {
    override fun invoke() {
        LoadingUtils.dismissLoading(fragment)
    }
}
