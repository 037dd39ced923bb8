/*
 * A Fresco scale type that scales by the larger factor, centers the image horizontally and pins
 * its top to the parent's top.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils

/**
 * 竖版视频封面：按宽铺满、顶端对齐，超出的下半部分裁掉
 */
class ImageScaleType : ScalingUtils.AbstractScaleType() {
    override fun getTransformImpl(
        outTransform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float,
    ) {
        // The larger factor makes the image cover the parent. For example, a 100x100 parent and a
        // 50x200 child give scale 2, so the child becomes 100x400 with dx 0. The bottom 300px are
        // cut off.
        val scale = maxOf(scaleX, scaleY)
        val dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f
        val dy = parentRect.top.toFloat()
        outTransform.setScale(scale, scale)
        // Adding 0.5 before toInt rounds positive offsets to whole pixels.
        outTransform.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
    }

    override fun toString() = "top_crop"
}
