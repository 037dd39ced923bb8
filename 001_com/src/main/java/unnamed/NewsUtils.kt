/*
 * Helpers for news rows. getIcon picks a cover picture address out of a possibly null list, and
 * addTags fills a LinearLayout with one TextView per titled tag and then shows or hides the
 * layout. The NewsUtils object forwards to the same two extensions for callers that use a plain
 * call.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.pellavia.comm.entity.TagEntity
import com.pellavia.comm.weight.text.TagTextView

/**
 * 新闻条目的封面图与标签
 */

/**
 * 第 index 张封面图的地址，没有时为空串
 */
fun List<String>?.getIcon(index: Int = 0): String = this?.getOrNull(index) ?: ""

/**
 * 把标签逐个加到布局里（文字颜色未给出时用标签自己的颜色）；有标签时显示布局并返回 true，否则隐藏布局
 */
fun LinearLayout.addTags(tips: List<TagEntity>?, @ColorInt textColor: Int? = null, textSize: Float = 12f): Boolean {
    // Cleared first, so calling this again on a reused row replaces the old tags instead of adding
    // more.
    removeAllViews()
    // Tags with a null or empty title are dropped, so a list holding only such tags counts as
    // empty and hides the layout.
    val tags = tips.orEmpty().filter { !it.title.isNullOrEmpty() }
    tags.forEach { tag ->
        val tagView = TextView(context).apply {
            text = tag.title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // The caller's color wins; otherwise the tag's own color is used, and gray is used
            // when that color is missing or unparseable.
            setTextColor(textColor ?: parseColor(tag.textColor, Color.GRAY))
            gravity = Gravity.CENTER
            includeFontPadding = false
            // Horizontal padding is added only when the tag has a background or border to draw, so
            // a plain text tag sits flush.
            val padding = if (tag.backgroundColor.isNullOrEmpty() && tag.borderColor.isNullOrEmpty()) 0 else CommonUtils.dp2px(3f)
            setPadding(padding, CommonUtils.dp2px(1f), padding, CommonUtils.dp2px(1f))
            background = TagTextView.createTagDrawable(context, tag)
        }
        addView(tagView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = CommonUtils.dp2px(6f)
        })
    }
    visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
    // Tells the caller whether anything was shown; the result always matches the visibility just
    // set.
    return tags.isNotEmpty()
}

private fun parseColor(color: String?, default: Int): Int =
    try {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read; that
        // exception is caught and turned into the default.
        if (color.isNullOrEmpty()) default else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        default
    }

/**
 * 上面两个函数的对象写法：NewsUtils.getIcon(list)、NewsUtils.addTags(layout, tips)
 */
object NewsUtils {
    fun getIcon(titlePics: List<String>?, index: Int = 0): String = titlePics.getIcon(index)

    fun addTags(layout: LinearLayout, tips: List<TagEntity>?, @ColorInt textColor: Int? = null, textSizeSp: Float = 12f): Boolean =
        layout.addTags(tips, textColor, textSizeSp)
}
