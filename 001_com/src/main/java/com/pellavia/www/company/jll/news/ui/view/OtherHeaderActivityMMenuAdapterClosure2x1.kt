/*
 * Maps a menu pick to the index of its category in the activity's main adapter and selects that
 * index; position 0 always selects index 0.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.entity.HeaderEntity

class OtherHeaderActivityMMenuAdapterClosure2x1(private val activity: OtherHeaderActivity) : (Int, HeaderEntity) -> Unit {
    override fun invoke(position: Int, item: HeaderEntity) {
        if (position==0) {
            activity.selectClass(0)
        } else {
            // find the matching category in the main adapter
            val temp = activity.mAdapter.data.indexOfFirst {
                item.catid==it.catid
            }
            // A missing catid gives -1, which leaves the selection unchanged.
            if (temp>=0) {
                activity.selectClass(temp)
            }
        }
    }
}
