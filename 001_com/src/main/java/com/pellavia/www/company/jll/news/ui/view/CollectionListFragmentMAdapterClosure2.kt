/*
 * Invoking it creates a COLLECT-mode NewsListAdapter for the collection fragment, bound to that
 * fragment's lifecycle and given an interceptor that wraps the same fragment.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.ui.adapter.ListType
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter

class CollectionListFragmentMAdapterClosure2(private val fragment: CollectionListFragment) :
    () -> NewsListAdapter {
    override fun invoke(): NewsListAdapter =
        NewsListAdapter(
            fragment.lifecycle, listType = ListType.COLLECT, interceptor = CollectionListFragmentMAdapterClosure2x1(fragment)
        )
}
