/*
 * Replaces the scroller used by smoothScrollToPosition with one that moves faster per pixel and
 * caps the duration of each scroll step, so a jump over many items ends quickly.
 */
package com.pellavia.www.company.jll.news.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动更快的 LinearLayoutManager：列表很长时“回到顶部”也很快到达
 */
class FastScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Dividing the base time per pixel by 4 makes scrolling run four times faster than the
            // default.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                super.calculateSpeedPerPixel(displayMetrics) / 4

            // 离得再远，每段滚动也不超过 200ms
            override fun calculateTimeForScrolling(dx: Int): Int = super.calculateTimeForScrolling(dx).coerceAtMost(200)
        }
        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
