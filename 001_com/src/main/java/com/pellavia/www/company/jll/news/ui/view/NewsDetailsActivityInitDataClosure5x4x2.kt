/*
 * On failure, shows the message as a toast and switches the activity to the error state. The
 * numeric code is ignored.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

class NewsDetailsActivityInitDataClosure5x4x2(val activity: NewsDetailsActivity) : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        msg.toast()
        activity.showStateView(MultiStateView.VIEW_STATE_ERROR)
    }
}
