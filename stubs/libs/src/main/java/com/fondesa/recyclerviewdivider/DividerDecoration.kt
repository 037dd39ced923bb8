// Stand-in for recycler-view-divider (com.fondesa:recycler-view-divider), which the Maven registry does not serve.
// Dividers of one colour and size between the items of a LinearLayoutManager (either orientation) or a vertical
// GridLayoutManager (between rows and between columns); optionally before the first row, after the last and at the sides.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration internal constructor(
    color: Int,
    private val size: Int,
    private val first: Boolean,
    private val last: Boolean,
    private val sides: Boolean,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val lm = parent.layoutManager
        var spans = 1
        var column = 0
        var row = position
        var lastRow = count - 1
        if (lm is GridLayoutManager && lm.orientation == RecyclerView.VERTICAL) {
            spans = lm.spanCount
            column = lm.spanSizeLookup.getSpanIndex(position, spans)
            row = lm.spanSizeLookup.getSpanGroupIndex(position, spans)
            lastRow = lm.spanSizeLookup.getSpanGroupIndex(count - 1, spans)
        }
        // Across the list: the side gaps, and the gaps between columns shared out so that every column is as wide.
        val start = if (sides) size - column * size / spans else column * size / spans
        val end = if (sides) (column + 1) * size / spans else size - (column + 1) * size / spans
        // Along the list: after every row but the last (unless showLastDivider), before the first if showFirstDivider.
        val before = if (row == 0 && first) size else 0
        val after = if (row < lastRow || last) size else 0
        if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, start, after, end)
        } else {
            outRect.set(start, before, end, after)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(paint.color) == 0) return
        val o = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(o, child, parent, state)
            val l = child.left + child.translationX
            val t = child.top + child.translationY
            val r = child.right + child.translationX
            val b = child.bottom + child.translationY
            canvas.drawRect(l - o.left, t - o.top, r + o.right, t, paint)
            canvas.drawRect(l - o.left, b, r + o.right, b + o.bottom, paint)
            canvas.drawRect(l - o.left, t, l, b, paint)
            canvas.drawRect(r, t, r + o.right, b, paint)
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var color = Color.TRANSPARENT
        private var size = toPx(1, TypedValue.COMPLEX_UNIT_DIP)
        private var first = false
        private var last = false
        private var sides = false

        private fun toPx(value: Int, unit: Int): Int =
            Math.round(TypedValue.applyDimension(unit, value.toFloat(), context.resources.displayMetrics))

        fun color(color: Int) = apply { this.color = color }

        /** [size] in the TypedValue.COMPLEX_UNIT_* [unit]. */
        fun size(size: Int, unit: Int) = apply { this.size = toPx(size, unit) }

        fun showFirstDivider() = apply { first = true }

        fun showLastDivider() = apply { last = true }

        fun showSideDividers() = apply { sides = true }

        fun build() = DividerDecoration(color, size, first, last, sides)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
