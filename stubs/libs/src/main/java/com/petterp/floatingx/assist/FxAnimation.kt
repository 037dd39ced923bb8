// Stand-in for FloatingX (com.petterp.floatingx, not served by the registry): the panel's show/hide animation.
package com.petterp.floatingx.assist

import android.animation.Animator
import android.widget.FrameLayout

abstract class FxAnimation {
    abstract fun fromAnimator(view: FrameLayout?): Animator?

    abstract fun toAnimator(view: FrameLayout?): Animator?
}
