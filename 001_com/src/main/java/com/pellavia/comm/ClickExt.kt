package com.pellavia.comm

import android.view.View

/**
 * 点击（带 CommonExt 里 onClick 的防抖）
 */
fun <T : View> T.click(block: (T) -> Unit) = onClick(block = block)
