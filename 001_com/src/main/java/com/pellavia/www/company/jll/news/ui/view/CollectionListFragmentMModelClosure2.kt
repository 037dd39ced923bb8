/*
 * Returns the fragment-scoped NewsViewModel when invoked; ViewModelProvider hands back the same
 * instance on repeat calls for that fragment.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel

class CollectionListFragmentMModelClosure2(private val fragment: CollectionListFragment) :
    () -> NewsViewModel {
    override fun invoke(): NewsViewModel =
        ViewModelProvider(fragment).get(NewsViewModel::class.java)
}
