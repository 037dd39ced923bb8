// Stand-in for MagicIndicator's CommonPagerTitleView (hackware1993/MagicIndicator), which the Maven registry does not serve.
// A title made of any content view; selection changes go to the OnPagerTitleChangeListener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Unlike the library's class, this stub gives CommonNavigator no content bounds for its content
 * view, so an indicator in wrap-content mode spans the whole title.
 */
open class CommonPagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    private var listener: OnPagerTitleChangeListener? = null

    fun setContentView(contentView: View?) {
        removeAllViews()
        if (contentView != null) addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setContentView(layoutId: Int) = setContentView(LayoutInflater.from(context).inflate(layoutId, null))

    fun setOnPagerTitleChangeListener(listener: OnPagerTitleChangeListener?) {
        this.listener = listener
    }

    override fun onSelected(index: Int, totalCount: Int) {
        listener?.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        listener?.onDeselected(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        listener?.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        listener?.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    interface OnPagerTitleChangeListener {
        fun onSelected(index: Int, totalCount: Int)
        fun onDeselected(index: Int, totalCount: Int)
        fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
        fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
    }
}
