/*
 * Paged news list for one header id. PageLoader drives the refresh layout and the state view and
 * asks the view model for each page with headerId; the view model's page results and request state
 * are passed back to the loader's onPage and onState. initView must run before initData, because
 * pages is lateinit and is only created in initView; reload then requests the first page.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager

/**
 * 党端号的新闻列表：下拉刷新、上拉加载
 */
class HeaderNewsListFragment : BaseFragment<FragNewsListBinding>() {

    @JvmField
    var headerId = 0
    internal val mAdapter: NewsListAdapter by lazy { NewsListAdapter(lifecycle) }
    private val mModel by lazy { ViewModelProvider(this)[PartyNumberViewModel::class.java] }
    internal lateinit var pages: PageLoader<NewsEntity>

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        // The lambda gets the page number from PageLoader and reads headerId when the request is
        // made, so a headerId set before loading is used.
        pages = PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView) { mModel.getHeaderNews(it, headerId) }
    }

    override fun initData() {
        mModel.getHeaderNewsLiveData.observeInFragment(this, pages::onPage)
        mModel.getHeaderNewsLiveData.state.observeInFragment(this, pages::onState)
        pages.reload()
    }
}
