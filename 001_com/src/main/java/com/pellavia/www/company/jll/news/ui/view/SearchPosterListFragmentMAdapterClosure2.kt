/*
 * Creates a new PosterAdapter on every call and keeps no state of its own.
 */
package com.pellavia.www.company.jll.news.ui.view

object SearchPosterListFragmentMAdapterClosure2 : () -> PosterAdapter {

    override fun invoke(): PosterAdapter = PosterAdapter()
}
