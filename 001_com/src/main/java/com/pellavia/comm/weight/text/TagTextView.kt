/*
 * Builds text in which each titled tag is a span drawn as a small rounded box in front of the body
 * text. TagSpan measures and draws with its own paint, copied from the line's paint and then given
 * the tag's size and colour. createTagDrawable builds the same kind of box as a standalone
 * Drawable. Missing or unparseable colour strings fall back to defaults through parse.
 */
package com.pellavia.comm.weight.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.pellavia.comm.entity.TagEntity

/**
 * 带标签的标题（这里只有分享海报用到的普通文字部分）
 * 标题前可带若干标签（setMultiTagAndContent），标签按 TagEntity 的文字色、背景色、边框色画成小圆角块
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 标签（没有标题的跳过）在前，正文在后
     */
    fun setMultiTagAndContent(tags: List<TagEntity>, content: String?) {
        val builder = SpannableStringBuilder()
        // Each kept tag is followed by a plain space, so neighbouring boxes do not touch.
        tags.filter { !it.title.isNullOrEmpty() }.forEach { tag ->
            val start = builder.length
            builder.append(tag.title)
            // The view's current text size is passed in as the upper limit for the tag text.
            builder.setSpan(TagSpan(context, tag, textSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        // A null content appends nothing, which leaves only the tags.
        builder.append(content ?: "")
        text = builder
    }

    private class TagSpan(context: Context, private val tag: TagEntity, private val lineTextSize: Float) : ReplacementSpan() {
        private val density = context.resources.displayMetrics.density
        private val scaledDensity = context.resources.displayMetrics.scaledDensity
        private val padding = 3 * density
        private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        private fun textPaint(paint: Paint): Paint = tagPaint.apply {
            set(paint)
            // tag.textSize is treated as sp and capped at the line size. With scaledDensity 3, a
            // 10sp tag is 30px and is unchanged against a 42px line, while a 16sp tag (48px) is
            // capped to 42px.
            textSize = minOf(tag.textSize * scaledDensity, lineTextSize)
            color = parse(tag.textColor, paint.color)
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            (textPaint(paint).measureText(text, start, end) + 2 * padding).toInt()

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val p = textPaint(paint)
            val width = p.measureText(text, start, end) + 2 * padding
            val metrics = p.fontMetrics
            // The box runs from the tag font's ascent to its descent around baseline y, extended
            // 1dp beyond each.
            val rect = RectF(x, y + metrics.ascent - density, x + width, y + metrics.descent + density)
            val radius = 2 * density
            if (!tag.backgroundColor.isNullOrEmpty()) {
                val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = parse(tag.backgroundColor, Color.TRANSPARENT) }
                canvas.drawRoundRect(rect, radius, radius, fill)
            }
            if (!tag.borderColor.isNullOrEmpty()) {
                val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = density
                    color = parse(tag.borderColor, Color.TRANSPARENT)
                }
                canvas.drawRoundRect(rect, radius, radius, stroke)
            }
            // The text sits on the line's baseline, shifted right by the padding.
            canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), p)
        }
    }

    companion object {
        /**
         * 标签背景：背景色填充、边框色描边、2dp 圆角（颜色为空时透明）
         */
        @JvmStatic
        fun createTagDrawable(context: Context, tag: TagEntity): Drawable = GradientDrawable().apply {
            val density = context.resources.displayMetrics.density
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
            setColor(parse(tag.backgroundColor, Color.TRANSPARENT))
            if (!tag.borderColor.isNullOrEmpty()) {
                // The stroke is at least 1px even when density is below 1.
                setStroke(density.toInt().coerceAtLeast(1), parse(tag.borderColor, Color.TRANSPARENT))
            }
        }

        private fun parse(color: String?, default: Int): Int =
            try {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read, and
                // that case also returns default.
                if (color.isNullOrEmpty()) default else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                default
            }
    }
}
