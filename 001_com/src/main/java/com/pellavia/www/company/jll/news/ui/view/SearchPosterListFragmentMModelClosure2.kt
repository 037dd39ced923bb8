/*
 * Fetches the NewsViewModel scoped to the fragment through ViewModelProvider, so repeated calls
 * return the same stored instance.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel

class SearchPosterListFragmentMModelClosure2(private val fragment: SearchPosterListFragment) : () -> NewsViewModel {

        override fun invoke(): NewsViewModel = ViewModelProvider(fragment).get(NewsViewModel::class.java)

}
