/*
 * No-argument callback that shows the shared loading indicator over the fragment, using the
 * comment-loading string resource.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.R
import unnamed.LoadingUtils

internal
class VideoListFragmentInitDataClosure5x2x1(private val fragment: VideoListFragment) : () -> Unit {
    override fun invoke() {
        LoadingUtils.showLoading(fragment, R.string.comment_loading)
    }
}
