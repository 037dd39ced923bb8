/*
 * Holds one app-wide typeface and an enable flag, both set through chainable calls. apply() walks
 * a view tree and sets that typeface on every TextView in it.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * 应用字体：开启后，页面中的文字使用 switchTypeface 设置的字体
 */
class SkinTypefaceManager private constructor() {
    var isEnable = false
        private set
    var typeface: Typeface? = null
        private set

    fun setEnable(enable: Boolean): SkinTypefaceManager {
        isEnable = enable
        return this
    }

    fun switchTypeface(typeface: Typeface): SkinTypefaceManager {
        this.typeface = typeface
        return this
    }

    fun apply(view: View) {
        // Does nothing until a typeface is set and the flag is on; the two setters can be called
        // in either order.
        val face = typeface ?: return
        if (!isEnable) return
        when (view) {
            is TextView -> view.typeface = face
            is ViewGroup -> for (i in 0 until view.childCount) apply(view.getChildAt(i))
        }
    }

    companion object {
        private val single by lazy { SkinTypefaceManager() }

        fun getInstance() = single
    }
}
