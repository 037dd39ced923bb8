/*
 * The page count is the array's size, and each page is fetched by using its position as the array
 * key.
 */
package com.pellavia.comm.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 适配器：页面是事先建好的 Fragment，按位置取
 */
class SampleFragmentStateAdapter(private val fragments: SparseArray<Fragment>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size()

    /**
     * Keys must run from 0 to size minus 1 with no gaps, because get returns null for an absent
     * key.
     */
    override fun createFragment(position: Int): Fragment = fragments.get(position)
}
