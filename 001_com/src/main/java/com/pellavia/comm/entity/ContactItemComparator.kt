package com.pellavia.comm.entity

import java.util.Comparator

/**
 * 根据索引ABCDEFG...来排序，索引为空时返回-1
 */
class ContactItemComparator : Comparator<ContactItemInterface> {
    override fun compare(lhs: ContactItemInterface, rhs: ContactItemInterface) =
            if (null != lhs.getItemForIndex() && null != rhs.getItemForIndex()) lhs.getItemForIndex()!!.compareTo(rhs.getItemForIndex()!!) else -1

}
