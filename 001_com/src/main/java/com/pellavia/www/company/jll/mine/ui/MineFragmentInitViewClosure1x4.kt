/*
 * Grid layout manager taking a span count whose RecyclerView cannot scroll either vertically or
 * horizontally, since both checks return false.
 */
package com.pellavia.www.company.jll.mine.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class MineFragmentInitViewClosure1x4(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
    override fun canScrollHorizontally() = false
}
