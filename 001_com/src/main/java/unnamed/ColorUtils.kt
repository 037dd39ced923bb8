/*
 * Int color extensions: one judges darkness from weighted RGB luminance, the other swaps in a new
 * alpha while keeping RGB.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

internal fun Int.isColorDark(threshold: Double = 0.5): Boolean {
    // A fully transparent color (0) never counts as dark.
    if (this == Color.TRANSPARENT) {
        return false
    }
    val darkness: Double =
        1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
    return darkness >= threshold
}

@ColorInt
internal fun Int.withAlpha(alpha: Float): Int {
    return Color.argb((alpha * 255).toInt(), Color.red(this), Color.green(this), Color.blue(this));
}
