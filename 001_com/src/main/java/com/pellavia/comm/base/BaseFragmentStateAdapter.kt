/*
 * Drives a ViewPager2 from a list of data items. Each page has a lazily invoked fragment factory.
 * setData replaces both lists together, so datas and fragments stay index-aligned. Only the first
 * page's factory builds a fragment; the others return null until createFragment swaps in a real
 * factory. Page identity is the data item's hash code, and containsItem answers from the ids
 * recorded at creation.
 */
package com.pellavia.comm.base

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.CommonUtils

abstract class BaseFragmentStateAdapter<T> : FragmentStateAdapter {

    /**
     * Ids of items that have had a fragment created. containsItem reports these as still present.
     */
    private val createIds: HashSet<Long>
    private val fragments: ArrayList<() -> Fragment?>
    val datas: MutableList<T> = mutableListOf()

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        createIds = hashSetOf()
        fragments = arrayListOf()
    }

    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    abstract fun createFragment(position: Int, data: T): Fragment

    override fun containsItem(itemId: Long): Boolean = createIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        createIds.add(datas[position]?.hashCode()?.toLong() ?: 0L)
        // For setData([a, b, c]), createFragment(1) finds that factory returning null. It replaces
        // it with one calling the abstract createFragment(1, b).
        if (CommonUtils.isNull(fragments[position].invoke())) {
            fragments[position] = { createFragment(position, datas[position]) }
        }
        return fragments[position].invoke()!!
    }

    override fun getItemCount(): Int = fragments.size
    /**
     * A null item maps to 0. Equal items hash alike, so they share an id.
     */
    override fun getItemId(position: Int): Long = datas[position]?.hashCode()?.toLong() ?: 0L

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(data: List<T>) {
        fragments.clear()
        datas.clear()
        datas.addAll(data)
        data.forEachIndexed { index, entity ->
            fragments.add {
                if (index == 0) createFragment(index, entity)
                else null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * index must already exist in both lists, or the assignments throw.
     */
    fun setData(index: Int, data: T) {
        datas[index] = data
        fragments[index] = { createFragment(index, data) }
        notifyItemChanged(index)
    }

    fun getFragments(): MutableList<() -> Fragment?> = fragments

}
