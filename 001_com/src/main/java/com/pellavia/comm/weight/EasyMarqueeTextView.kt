/*
 * A single-line TextView that scrolls its text as a marquee without end.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯文字（不需要获得焦点就滚动）
 */
class EasyMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /**
     * A marquee runs only while the view reports focus, so always answering true keeps it
     * scrolling.
     */
    override fun isFocused(): Boolean = true
}
