package com.pellavia.www.company.jll.news.ui.view

class NewsListFragmentInitDataClosure2x7x4(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showStateView(2)
    }
}
