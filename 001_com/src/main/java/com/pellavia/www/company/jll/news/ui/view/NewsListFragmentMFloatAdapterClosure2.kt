/*
 * Stateless singleton factory that returns a new NewsFloatAdapter on every call.
 */
package com.pellavia.www.company.jll.news.ui.view

object NewsListFragmentMFloatAdapterClosure2 : () -> NewsFloatAdapter {
    override fun invoke(): NewsFloatAdapter {
        return NewsFloatAdapter()
    }

}
