/*
 * Linear layout manager that reports vertical scrolling as disabled, so the RecyclerView never
 * scrolls vertically.
 */
package com.pellavia.www.company.jll.mine.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MineFragmentInitViewClosure1x2(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
