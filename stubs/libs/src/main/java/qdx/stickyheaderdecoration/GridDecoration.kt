// Stand-in for StickyHeaderDecoration's GridDecoration (com.github.qdxxxx:StickyHeaderDecoration), which the Maven registry does not serve.
// Group headers in a vertical GridLayoutManager: items with equal getHeaderName() form a group, each group starts on a
// new row (the group's last item spans the rest of its row, drawn one column wide), and the first row of a group leaves room above it for the
// header view that setOnDecorationHeadDraw returns. The headers scroll with the items (they do not stick at the top).
package qdx.stickyheaderdecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class GridDecoration(private val itemTotalCount: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    /** Gives the header view of the group that starts at [pos]. */
    fun interface OnDecorationHeadDraw {
        fun getHeaderView(pos: Int): View
    }

    private var headDraw: OnDecorationHeadDraw? = null
    private var groupStart: IntArray? = null                   // for each position: where its group starts
    private val headers = SparseArray<View>()                   // header views by group start

    /** The group name of the item at [pos]; equal names next to each other form one group. */
    abstract fun getHeaderName(pos: Int): String

    fun setOnDecorationHeadDraw(listener: OnDecorationHeadDraw?) {
        headDraw = listener
        headers.clear()
    }

    /** Works out the groups on first use (not in the constructor: getHeaderName belongs to the subclass). */
    private fun groups(parent: RecyclerView): IntArray = groupStart ?: IntArray(itemTotalCount).also { starts ->
        for (pos in 0 until itemTotalCount) {
            starts[pos] = if (pos > 0 && getHeaderName(pos) == getHeaderName(pos - 1)) starts[pos - 1] else pos
        }
        groupStart = starts
        (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position !in starts.indices) return 1
                val lastOfGroup = position + 1 >= starts.size || starts[position + 1] != starts[position]
                return if (lastOfGroup) spanCount - (position - starts[position]) % spanCount else 1
            }
        }
        // this can be in the middle of a layout pass, whose first row was spanned without the lookup: lay out again
        parent.post { parent.invalidateItemDecorations() }
    }

    /** The layout manager knows the width during a layout pass, before the RecyclerView itself does. */
    private fun contentWidth(parent: RecyclerView) =
        (parent.layoutManager?.width ?: parent.width) - parent.paddingLeft - parent.paddingRight

    private fun header(parent: RecyclerView, start: Int): View? {
        val draw = headDraw ?: return null
        val width = contentWidth(parent)
        val view = headers[start] ?: draw.getHeaderView(start).also { headers.put(start, it) }
        if (view.isLayoutRequested || view.width != width) {
            val widthSpec = if (width > 0) View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val starts = groups(parent)
        if (pos !in starts.indices) return
        // the last item of a group spans the rest of its row: keep it one column wide
        val span = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanSize(pos) ?: 1
        if (span > 1) {
            outRect.right = contentWidth(parent) / spanCount * (span - 1)
        }
        if (pos - starts[pos] < spanCount) outRect.top = header(parent, starts[pos])?.measuredHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val starts = groups(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos !in starts.indices || starts[pos] != pos) continue
            val view = header(parent, pos) ?: continue
            c.save()
            val topMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            c.translate(parent.paddingLeft.toFloat(), child.top + child.translationY - topMargin - view.measuredHeight)
            view.draw(c)
            c.restore()
        }
    }
}
