/*
 * Callback that switches the fragment's state view to the empty state and does nothing else.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.weight.MultiStateView

class NewsListFragmentInitDataClosure2x7x4(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showStateView(MultiStateView.VIEW_STATE_EMPTY)
    }
}
