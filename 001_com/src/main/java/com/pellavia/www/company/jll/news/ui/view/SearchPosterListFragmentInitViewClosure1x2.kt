/*
 * Handles an action on a poster item. When fragment.login() returns true, it starts CollectWorker
 * for that poster with three inputs: whether it is already collected (iscollect == 1), its id as
 * text, and 4.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.works.CollectWorker
import com.pellavia.www.company.jll.news.entity.PosterEntity

class SearchPosterListFragmentInitViewClosure1x2(private val fragment: SearchPosterListFragment) : (Int, PosterEntity) -> Unit {

    override fun invoke(position: Int, item: PosterEntity) {
        if (fragment.login()) {
            CollectWorker.startCollect(fragment.requireContext(), item.iscollect == 1, item.id.toString(), 4)
        }
    }
}
