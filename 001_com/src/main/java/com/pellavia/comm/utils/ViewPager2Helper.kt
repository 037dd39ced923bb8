/*
 * Registers one page-change callback that forwards scroll, selection and scroll-state events to
 * the indicator, and also passes selected positions to onSelected.
 */
package com.pellavia.comm.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 让 MagicIndicator 跟随 ViewPager2 翻页
 */
object ViewPager2Helper {
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2, onSelected: ((Int) -> Unit)? = null) {
        // Each call adds another callback and none are removed, so binding the same pager twice
        // forwards every event twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                onSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) = magicIndicator.onPageScrollStateChanged(state)
        })
    }
}
