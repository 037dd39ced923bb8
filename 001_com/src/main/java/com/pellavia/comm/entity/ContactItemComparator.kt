package com.pellavia.comm.entity

import java.util.Comparator

/**
 * 根据索引ABCDEFG...来排序，索引为空的项排在前面
 */
class ContactItemComparator : Comparator<ContactItemInterface> {
    override fun compare(lhs: ContactItemInterface, rhs: ContactItemInterface) =
            if (null != lhs.getItemForIndex() && null != rhs.getItemForIndex()) lhs.getItemForIndex()!!.compareTo(rhs.getItemForIndex()!!)
            else if (null == lhs.getItemForIndex() && null == rhs.getItemForIndex()) 0
            else if (null == lhs.getItemForIndex()) -1 else 1

}
