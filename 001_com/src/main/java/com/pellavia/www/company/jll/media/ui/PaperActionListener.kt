package com.pellavia.www.company.jll.media.ui

/**
 * 读报底部操作栏（PaperActionFragment）的回调，由其父 Fragment 实现
 */
interface PaperActionListener {
    /** 已在版面时再次点击版面 */
    fun toPage()

    /** 从目录回到版面 */
    fun toPager()

    /** 选择版面 */
    fun toPages()

    /** 目录 */
    fun toCatalog()

    /** 往期 */
    fun toOrder()
}
