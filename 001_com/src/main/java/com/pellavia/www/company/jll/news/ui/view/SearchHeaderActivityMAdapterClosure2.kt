package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.ui.adapter.HeaderAdapter
import com.therouter.TheRouter

/**
 * Creates the header adapter: unsubscribed headers are added via the view model,
 * subscribed ones open the header details page.
 */
class SearchHeaderActivityMAdapterClosure2(private val activity: SearchHeaderActivity) : () -> HeaderAdapter {
    override fun invoke(): HeaderAdapter = HeaderAdapter(isSearch = true,
        onSelect = { position, item ->
            if (item.isding == null || item.isding != 1) {
                activity.oldPosition = position
                // Throws if an unsubscribed item has a null siteid.
                activity.mModel.addHeader(item.siteid!!)
            } else {
                TheRouter
                    .build("/news/headerDetails/needLogin")
                    .withParcelable("DATA", item)
                    .navigation()
            }
        })
}
