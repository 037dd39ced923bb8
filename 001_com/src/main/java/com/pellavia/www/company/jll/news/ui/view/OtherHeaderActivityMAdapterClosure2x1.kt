/*
 * Handles a (position, HeaderEntity) callback: an isding of 1 opens the details route carrying the
 * entity, and any other value adds it through mModel.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.entity.HeaderEntity
import com.therouter.TheRouter

class OtherHeaderActivityMAdapterClosure2x1(private val activity: OtherHeaderActivity) :
    (Int, HeaderEntity) -> Unit {
    override fun invoke(position: Int, item: HeaderEntity) {
        if (item.isding == 1) {
            TheRouter.build("/news/headerDetails/needLogin").withParcelable("DATA", item).navigation()
        } else {
            // Throws if siteid is null.
            activity.mModel.addHeader(item.siteid!!)
        }
    }
}
