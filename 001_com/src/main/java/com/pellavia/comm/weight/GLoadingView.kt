/*
 * Draws a 270-degree arc whose start angle a repeating animator sweeps from 0 to 360 every 800 ms;
 * each update stores the angle and redraws. A non-null animator is the running state, and
 * detaching from the window stops it.
 */
package com.pellavia.comm.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper

/**
 * 下拉刷新时转圈的加载图标：start() 开始转，stop() 停下
 */
class GLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = SkinHelper.getColor(R.color.colorPrimary)
    }
    private val rect = RectF()
    private var angle = 0f
    private var animator: ValueAnimator? = null

    fun start() {
        // Cancelling any current animator first keeps repeated start calls from running two
        // animators at once.
        stop()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    val isRunning: Boolean get() = animator != null

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by the stroke width keeps the stroke inside the view. A 2 dp stroke at density
        // 3 is 6 px, so a 60 px view draws its arc between 6 and 54.
        val inset = paint.strokeWidth
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(rect, angle, 270f, false, paint)
    }
}
