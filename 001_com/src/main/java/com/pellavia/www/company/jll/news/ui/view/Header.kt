package com.pellavia.www.company.jll.news.ui.view

/**
 * 顶部栏样式：DEFAULT 跟随皮肤，TRANSPARENT 透明、白字（短视频页）
 */
enum class Header { DEFAULT, TRANSPARENT }
