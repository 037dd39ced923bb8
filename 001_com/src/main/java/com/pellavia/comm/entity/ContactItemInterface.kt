/*
 * Contract for items that expose an index letter, used to sort and group them.
 */
package com.pellavia.comm.entity

/**
 * 可按索引字母排序的条目（城市列表），见 ContactItemComparator
 */
interface ContactItemInterface {
    fun getItemForIndex(): String?
}
