/*
 * Callback that starts the fragment's location proxy each time it is invoked.
 */
package com.pellavia.www.company.jll.news.ui.view

class NewsListFragmentLazyDataClosure(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mLocationProxy.start()
    }
}
