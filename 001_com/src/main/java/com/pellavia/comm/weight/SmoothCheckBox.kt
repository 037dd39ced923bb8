/*
 * Draws a round checkbox in onDraw from a single checked flag. Unchecked shows a light grey ring;
 * checked shows a filled primary-colour disc with a white tick. A click calls toggle, which goes
 * through setChecked, and setChecked redraws only when the flag actually changes.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper

/**
 * 圆形勾选框：未选中为灰色圆圈，选中为主题色实心圆加白色对勾；点击切换
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val tick = Path()

    init {
        isClickable = true
        setOnClickListener { toggle() }
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // Setting the value it already holds returns early, so no extra invalidate is queued.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
    }

    /**
     * @param animate 是否带动画（此处直接重绘）
     */
    fun setChecked(checked: Boolean, animate: Boolean) = setChecked(checked)

    override fun toggle() = setChecked(!checked)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller side sets the circle size. A 40x60 view gets size 40, radius 40 / 2 - 2 =
        // 18, and centre (20, 30), leaving a 2px margin inside the view's edge.
        val size = minOf(width, height).toFloat()
        val radius = size / 2 - 2
        val cx = width / 2f
        val cy = height / 2f
        if (checked) {
            paint.style = Paint.Style.FILL
            paint.color = SkinHelper.getColor(R.color.colorPrimary)
            canvas.drawCircle(cx, cy, radius, paint)
            paint.style = Paint.Style.STROKE
            // The tick stroke is a tenth of the size, so 4px when the size is 40.
            paint.strokeWidth = size / 10
            paint.color = 0xFFFFFFFF.toInt()
            // The same Path object is reused on every draw, so reset clears the previous tick
            // before the new points are added.
            tick.reset()
            // With radius 18 and centre (20, 30), the tick runs from (11, 30) down to (17.75, 36)
            // and then up to (29, 24).
            tick.moveTo(cx - radius / 2, cy)
            tick.lineTo(cx - radius / 8, cy + radius / 3)
            tick.lineTo(cx + radius / 2, cy - radius / 3)
            canvas.drawPath(tick, paint)
        } else {
            paint.style = Paint.Style.STROKE
            // The unchecked ring is thinner than the tick: size / 14, so about 2.9px for size 40.
            paint.strokeWidth = size / 14
            paint.color = 0xFFCCCCCC.toInt()
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }
}
