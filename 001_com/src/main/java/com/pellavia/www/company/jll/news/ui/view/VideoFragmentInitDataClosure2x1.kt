/*
 * Sets the horizontal padding of the video fragment's magicIndicator from the number of columns.
 * Five or more columns get a 48dp left inset and keep the existing right padding. Fewer columns
 * get 4dp on both sides.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.entity.ColumnList
import unnamed.CommonUtils

class VideoFragmentInitDataClosure2x1(private val list: ColumnList,
                                      private val fragment: VideoFragment
) : () -> Unit {
    override fun invoke() {
        // For example, 5 columns take this branch and 4 columns take the other.
        if (list.columns.size >= 5) {
            val magicIndicator = fragment.binding.magicIndicator
            magicIndicator.setPadding(
                CommonUtils.dp2px(48f),
                magicIndicator.paddingTop,
                magicIndicator.paddingRight,
                magicIndicator.paddingBottom
            )
        } else {
            // Both sides are set here, so a list that drops below five columns loses the 48dp left
            // inset.
            val magicIndicator = fragment.binding.magicIndicator
            magicIndicator.setPadding(
                CommonUtils.dp2px(4f),
                magicIndicator.paddingTop,
                CommonUtils.dp2px(4f),
                magicIndicator.paddingBottom
            )
        }
    }
}
