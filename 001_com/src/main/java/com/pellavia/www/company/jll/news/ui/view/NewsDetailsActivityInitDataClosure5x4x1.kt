package com.pellavia.www.company.jll.news.ui.view

class NewsDetailsActivityInitDataClosure5x4x1(val activity: NewsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showStateView(3)
    }
}
