/*
 * Article font sizes in sp-like steps, each with a display label.
 */
package com.pellavia.comm

/**
 * 文章字号
 */
enum class FontSize(val size: Int, val title: String) {
    SMALL(14, "小"),
    NORMAL(16, "标准"),
    LARGE(18, "大"),
    HUGE(20, "特大");

    companion object {
        val all = values().toMutableList()

        /**
         * An unknown size falls back to NORMAL; for example, 15 gives NORMAL.
         */
        fun valueOf(size: Int) = all.firstOrNull { it.size == size } ?: NORMAL
    }
}
