/*
 * Orders contact items by index string in String's natural order, so uppercase letters sort before
 * lowercase ones.
 */
package com.pellavia.comm.entity

import java.util.Comparator

/**
 * 根据索引ABCDEFG...来排序，索引为空的项排在前面
 */
class ContactItemComparator : Comparator<ContactItemInterface> {
    override fun compare(lhs: ContactItemInterface, rhs: ContactItemInterface) =
            nullsFirst<String>().compare(lhs.getItemForIndex(), rhs.getItemForIndex())

}
