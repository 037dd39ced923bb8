/*
 * When called with a position and an item, starts CollectWorker with the item's content id,
 * passing 2 when the fragment's type is 2 and 1 otherwise.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.works.CollectWorker

class CollectionListFragmentMAdapterClosure2x1(private val fragment: CollectionListFragment) : (Int, NewsEntity) -> Unit {
    override fun invoke(position: Int, item: NewsEntity) {
        CollectWorker.startCollect(fragment.requireContext(),true, item.contentid.toString(), if (fragment.type == 2) 2 else 1)
    }
}
