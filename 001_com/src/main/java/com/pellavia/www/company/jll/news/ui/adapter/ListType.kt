/*
 * Chooses the outer style that each news item provider applies.
 */
package com.pellavia.www.company.jll.news.ui.adapter

/**
 * 新闻列表的外层样式：普通列表、收藏（可左滑删除）、24 小时（带时间轴）
 */
enum class ListType {
    NORMAL,
    COLLECT,
    HOUR_24,
}
