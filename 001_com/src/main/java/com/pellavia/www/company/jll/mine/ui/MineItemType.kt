/*
 * MineAdapter shows a switch for SWITCH items and an arrow or icon for any other type.
 */
package com.pellavia.www.company.jll.mine.ui

/** “我的”页列表项的样式：普通项（箭头或图标）或开关 */
enum class MineItemType {
    NORMAL, SWITCH
}
