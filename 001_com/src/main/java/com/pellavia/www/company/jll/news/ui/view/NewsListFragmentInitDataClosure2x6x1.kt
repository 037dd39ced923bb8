package com.pellavia.www.company.jll.news.ui.view

class NewsListFragmentInitDataClosure2x6x1(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showStateView(0)
    }
}
