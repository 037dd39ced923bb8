package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

// Ignores repeated clicks within the interval; checkable views always pass.
internal class VideoListDebouncedClickListener (private val targetView: View,
                                            private val interval: Long,
                                            private val fragment: VideoListFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - targetView.getLastClickTime() > interval || targetView is Checkable) {
            targetView.setLastClickTime(now)
            fragment.showStateView(3)
            fragment.loadData(true)
        }
    }
}
