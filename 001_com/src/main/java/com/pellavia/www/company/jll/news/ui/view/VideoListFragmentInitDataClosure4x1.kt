/*
 * Index callback that looks up the adapter item at that index and toasts a message containing its
 * title.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.CommonUtils

internal
class VideoListFragmentInitDataClosure4x1(private val fragment: VideoListFragment) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val title = fragment.mFragmentAdapter.datas[index].title
        CommonUtils.toast("即将播放 $title ")
    }
}
