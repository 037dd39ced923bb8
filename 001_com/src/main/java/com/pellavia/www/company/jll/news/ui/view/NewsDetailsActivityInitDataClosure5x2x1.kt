/*
 * Shows the activity's loading indicator, using the comment_loading string as its message.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.R
import unnamed.showLoading

class NewsDetailsActivityInitDataClosure5x2x1(val activity: NewsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading(R.string.comment_loading)
    }
}
