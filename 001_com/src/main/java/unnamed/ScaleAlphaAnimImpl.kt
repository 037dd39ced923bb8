/*
 * Supplies FloatingX show and hide animators. Each is a 300 ms set that scales both axes and fades
 * alpha together, from 0 to 1 on show and from 1 to 0 on hide.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxAnimation

/**
 * 悬浮窗出现时放大淡入，消失时缩小淡出
 */
class ScaleAlphaAnimImpl : FxAnimation() {
    /**
     * A null view produces no animator.
     */
    override fun fromAnimator(view: FrameLayout?): Animator? = view?.let { animate(it, 0f, 1f) }

    override fun toAnimator(view: FrameLayout?): Animator? = view?.let { animate(it, 1f, 0f) }

    private fun animate(view: View, from: Float, to: Float) = AnimatorSet().apply {
        duration = 300
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
            ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
        )
    }
}
