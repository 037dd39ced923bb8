/*
 * Dismisses the activity's loading indicator. It takes no arguments and returns nothing.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.dismissLoading

class NewsDetailsActivityInitDataClosure5x2x2(val activity: NewsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}
