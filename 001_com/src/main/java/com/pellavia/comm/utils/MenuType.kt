/*
 * Each bottom-menu type carries a string value equal to its own name.
 */
package com.pellavia.comm.utils

/**
 * 底部菜单类型
 */
enum class MenuType(val value: String) {
    NEWS_TAB("NEWS_TAB"),
    VIDEO("VIDEO"),
    MEDIA("MEDIA"),
    LINK("LINK"),
    MINE("MINE"),
    NEWS_LIST("NEWS_LIST"),
}
