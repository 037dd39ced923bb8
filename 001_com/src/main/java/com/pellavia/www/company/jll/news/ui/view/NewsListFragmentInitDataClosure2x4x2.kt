/*
 * Callback that shows the fragment's content state and adjusts the header view margin only when
 * isAddCls2 is set.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.weight.MultiStateView

class NewsListFragmentInitDataClosure2x4x2(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showStateView(MultiStateView.VIEW_STATE_CONTENT)
        if (fragment.isAddCls2)
            fragment.setHeaderViewMargin()
    }
}
