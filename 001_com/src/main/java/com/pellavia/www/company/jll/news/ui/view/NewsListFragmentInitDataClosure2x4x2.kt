package com.pellavia.www.company.jll.news.ui.view

class NewsListFragmentInitDataClosure2x4x2(
    private val fragment: NewsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showStateView(0)
        if (fragment.isAddCls2)
            fragment.setHeaderViewMargin()
    }
}
