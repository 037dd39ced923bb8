/*
 * Callback that forwards the received list unchanged to the adapter's finishMore extension.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.finishMore

class NewsListFragmentInitDataClosure2x7x3(
    private val fragment: NewsListFragment
) : (List<*>) -> Unit {
    override fun invoke(datas: List<*>) {
        fragment.mAdapter.finishMore(datas)
    }
}
