/*
 * TextView helpers that return the view itself, so calls can be chained.
 */
package com.pellavia.comm

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView

/**
 * 限制输入长度
 */
fun <T : TextView> T.setMaxLength(max: Int): T {
    // Replaces all existing input filters with this single length limit.
    filters = arrayOf(InputFilter.LengthFilter(max))
    return this
}

/**
 * 文字变化（onTextChanged）
 */
fun <T : TextView> T.setOnTextChanged(onChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit): T {
    // Each call adds another watcher and none is removed; only onTextChanged is passed on.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s, start, before, count)

        override fun afterTextChanged(s: Editable?) {}
    })
    return this
}
