/*
 * Error callback that ignores both arguments. On page 1 the whole view switches to the error
 * state; on later pages only the adapter's load-more is marked failed.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.weight.MultiStateView

class NewsListFragmentInitDataClosure2x5x2(
    private val fragment: NewsListFragment
) : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        if (fragment.page == 1) fragment.showStateView(MultiStateView.VIEW_STATE_ERROR)
        else fragment.mAdapter.loadMoreModule.loadMoreFail()
    }
}
