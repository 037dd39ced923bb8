/*
 * Switches the activity's MultiStateView to the loading state and does nothing else.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.weight.MultiStateView

class NewsDetailsActivityInitDataClosure5x4x1(val activity: NewsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showStateView(MultiStateView.VIEW_STATE_LOADING)
    }
}
