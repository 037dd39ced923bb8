/*
 * Scroll listener that runs the base handling and then calls the fragment's sendTopStatus on every
 * scroll state change, whatever the new state.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.recyclerview.widget.RecyclerView

class NewsListFragmentInitViewClosure1x1(
    private val fragment: NewsListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.sendTopStatus()
    }
}
