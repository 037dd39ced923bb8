package com.pellavia.comm.weight

/**
 * 网格选择弹框的条目
 */
data class GridItem(val title: String, var isSelected: Boolean = false)
