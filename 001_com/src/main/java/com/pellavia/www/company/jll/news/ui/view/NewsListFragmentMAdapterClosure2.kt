/*
 * Factory for the fragment's list adapter. Each call builds a new adapter from the fragment's
 * lifecycle, the column's channelId (null when column is null) and the list-background flag.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter

class NewsListFragmentMAdapterClosure2(
    private val fragment: NewsListFragment
) : () -> NewsListAdapter {
    override fun invoke(): NewsListAdapter {
        return NewsListAdapter(
            lifecycle = fragment.lifecycle,
            channelId = fragment.column?.channelId,
            isListBg = fragment.isNewsListBg()
        )
    }

}
