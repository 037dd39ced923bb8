/*
 * Switches between a collapsed line limit and unlimited lines on each click, and ellipsizes the
 * text at the end when it is cut. Setting isExpanded applies maxLines. Changing collapsedLines
 * alone takes effect only when isExpanded is next set.
 */
package com.pellavia.comm.weight.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开的文字：收起时最多 [collapsedLines] 行，点一下展开或收起
 */
class MoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var collapsedLines = 2

    var isExpanded = false
        set(value) {
            field = value
            maxLines = if (value) Int.MAX_VALUE else collapsedLines
        }

    init {
        ellipsize = TextUtils.TruncateAt.END
        isExpanded = false
        setOnClickListener { isExpanded = !isExpanded }
    }
}
