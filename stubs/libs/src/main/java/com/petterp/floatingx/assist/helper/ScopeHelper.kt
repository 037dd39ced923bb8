// Stand-in for FloatingX (com.petterp.floatingx, not served by the registry): a floating panel shown over one
// activity's content, near its bottom (above a bottom tab bar).
package com.petterp.floatingx.assist.helper

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxAnimation
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.petterp.floatingx.view.FxViewHolder

/**
 * The panel sits at a fixed spot, centred 64 dp above the bottom of the activity's content, and
 * cannot be dragged, unlike the library's floating view.
 */
class ScopeHelper private constructor(builder: Builder) {
    val layoutId = builder.layoutId
    val animation = builder.animation
    val enableTouch = builder.enableTouch

    fun toControl(activity: Activity): IFxScopeControl = Control(activity)

    private inner class Control(private val activity: Activity) : IFxScopeControl {
        private var holder: FxViewHolder? = null

        private fun panel(): FxViewHolder = holder ?: FxViewHolder(FrameLayout(activity).apply {
            LayoutInflater.from(activity).inflate(layoutId, this, true)
            isClickable = enableTouch
        }).also { holder = it }

        override fun show() {
            if (isShow()) return
            val view = panel().magnetView
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            content.addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ).apply { bottomMargin = (64 * activity.resources.displayMetrics.density).toInt() })
            animation?.fromAnimator(view)?.start()
        }

        override fun hide() {
            val view = holder?.magnetView ?: return
            animation?.toAnimator(view)?.start()
            (view.parent as? ViewGroup)?.removeView(view)
        }

        override fun isShow() = holder?.magnetView?.parent != null

        override fun updateView(action: (FxViewHolder) -> Unit) = action(panel())
    }

    class Builder {
        internal var layoutId = 0
        internal var animation: FxAnimation? = null
        internal var enableTouch = true

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setAnimationImpl(animation: FxAnimation) = apply { this.animation = animation }

        fun setEnableTouch(enable: Boolean) = apply { enableTouch = enable }

        /**
         * Both arguments are ignored, so nothing is logged.
         */
        fun setEnableLog(enable: Boolean, tag: String) = this

        fun build() = ScopeHelper(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
