// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager), which the Maven registry does not serve.
// Lays the items out as chips: left to right, wrapping to the next row when a row is full; it does not scroll
// (setScrollingEnabled and setOrientation are kept for the callers).
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class ChipsLayoutManager private constructor(private val scrolling: Boolean) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }

    override fun canScrollVertically() = false

    class Builder internal constructor() {
        private var scrolling = true

        fun setScrollingEnabled(enabled: Boolean) = apply { scrolling = enabled }

        fun setOrientation(orientation: Int) = this

        fun build() = ChipsLayoutManager(scrolling)
    }

    companion object {
        const val HORIZONTAL = 1
        const val VERTICAL = 2

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
