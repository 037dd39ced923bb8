/*
 * WebView that tells a refresh listener on every scroll whether the page is at the top, and calls
 * an end listener each time the bottom is reached.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import kotlin.math.abs

/**
 * 配合下拉刷新的 WebView：只有在页面顶部时才允许下拉刷新，滚动到底部时回调
 */
class RefreshWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var onRefreshState: ((Boolean) -> Unit)? = null
    private var onScrollEnd: (() -> Unit)? = null
    private var isAtEnd = false

    /** 页面是否已离开顶部 */
    val isScrolled: Boolean
        get() = scrollY > 0

    /**
     * @param listener true：在顶部，可以下拉刷新
     */
    fun setRefreshStateListener(listener: (Boolean) -> Unit) {
        onRefreshState = listener
        // Called at once with the current state, so the listener is in step before any scroll.
        listener(!isScrolled)
    }

    fun setOnScrollEndListener(listener: () -> Unit) {
        onScrollEnd = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onRefreshState?.invoke(t <= 0)
        // 内容高度（缩放后）减去可见高度即可滚动的最大距离
        val atEnd = t > 0 && abs(contentHeight * scale - (height + t)) < 2
        if (atEnd && !isAtEnd) onScrollEnd?.invoke()
        // Keeping the last value makes onScrollEnd fire only when scrolling first reaches the
        // bottom, not on every scroll while there.
        isAtEnd = atEnd
    }
}
