package com.pellavia.www.company.jll.news.ui.view

internal
class VideoListFragmentInitDataClosure5x4x3(private val fragment: VideoListFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showStateView(2)
    }
}
