/*
 * A RecyclerView that turns off nested scrolling in every constructor path, so its scrolls are not
 * passed to a scrolling parent.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在新闻列表行里的 RecyclerView（宫格、横滑菜单）：不抢外层列表的嵌套滑动
 */
class FeedRootRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }
}
