/*
 * Supplies a pull-to-refresh header for the SmartRefresh layout, showing a title and a looping
 * frame animation on an icon. The layout drives it through its callbacks: state changes set the
 * title and reset the icon to the first cached frame, onStartAnimator starts the loop, and
 * onFinish stops it and shows the outcome. Frame images come from the shared FrameCache list,
 * whose first entry is the idle image and whose last entry is the completed image.
 */
package com.pellavia.comm.weight.refresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pellavia.comm.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import unnamed.FrameAnimation
import unnamed.FrameCache

class AnimHeader(val context: Context) : RefreshHeader {
    /**
     * Inflated without a parent; the refresh layout receives this view through getView.
     */
    private val headerView = LayoutInflater.from(context).inflate(R.layout.view_list_header, null)
    private val refreshIconIv = headerView.findViewById<ImageView>(R.id.refresh_icon_iv)
    private val refreshTitleTv = headerView.findViewById<TextView>(R.id.refresh_title_tv)
    /**
     * Built on first use, which may be a stop() call; setOneShot(false) makes it repeat until
     * stopped.
     */
    private val animation: FrameAnimation by lazy {
        val s = FrameAnimation(refreshIconIv).apply { setOneShot(false) }
        s
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move with the pulled content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return headerView
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animation.stop()
        if (success) {
            refreshTitleTv.setText(R.string.refresh_complete)
            // The last cached frame serves as the completed image; an empty frame list makes this
            // index -1 and throws.
            val complete = FrameCache.getInstance().frames[FrameCache.getInstance().frames.size -1]
            refreshIconIv.setImageResource(complete)
        } else {
            refreshTitleTv.setText(R.string.refresh_error)
        }
        // The library reads this as the milliseconds to keep the finished header shown before
        // closing it.
        return 500
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

        // Resets to the idle frame on release; like every frames[0] read here, it needs a
        // non-empty cache.
        refreshIconIv.setImageResource(FrameCache.getInstance().frames[0])
        animation.stop()

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        refreshIconIv.setImageResource(FrameCache.getInstance().frames[0])
        animation.start()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // Going back to idle or pulling again resets the icon and stops any loop still
            // running.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                refreshTitleTv.setText(R.string.pull_down_to_refresh)
                refreshIconIv.setImageResource(FrameCache.getInstance().frames[0])
                animation.stop()
            }
            RefreshState.Refreshing -> {
                refreshTitleTv.setText(R.string.refreshing)
            }
            RefreshState.ReleaseToRefresh -> {
                refreshTitleTv.setText(R.string.release_to_refresh)
            }
            else -> {
                refreshTitleTv.setText(R.string.pull_down_to_refresh)
                refreshIconIv.setImageResource(FrameCache.getInstance().frames[0])
            }
        }
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
}
