/*
 * Callback that completes the refresh layout and then dismisses the fragment's loading indicator.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.complete
import unnamed.dismissLoading

class NewsListFragmentInitDataClosure2x7x1(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment.binding) { refreshLayout.complete() }
        fragment.dismissLoading()
    }
}
