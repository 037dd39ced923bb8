/*
 * Grays a view by drawing it through a hardware layer whose Paint has a zero-saturation color
 * filter; clearing removes the layer. One shared instance and Paint serve every view.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * 灰色模式：给页面加一层去色的硬件图层
 */
class GrayLayerManager private constructor() {
    private val grayPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * Because the filter applies to the whole layer, the view and all its children draw in gray.
     */
    fun setLayerGrayType(view: View) = view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)

    fun clearLayerGrayType(view: View) = view.setLayerType(View.LAYER_TYPE_NONE, null)

    companion object {
        private val single by lazy { GrayLayerManager() }

        fun getInstance() = single
    }
}
