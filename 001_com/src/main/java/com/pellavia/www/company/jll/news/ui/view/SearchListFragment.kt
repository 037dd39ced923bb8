/*
 * One tab of search results for type and searchText. PageLoader requests getSearchNews pages, and
 * the view model's results and state are passed back to it. A skeleton layout chosen by type
 * covers the list until the first page settles, and showStateView, the loader's state callback,
 * hides that skeleton and sets the state view. Loading starts in lazyData, not initData.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import unnamed.SkeletonProxy

/**
 * 搜索结果列表：type 1 新闻、2 视频、3 专题，关键字 searchText
 */
class SearchListFragment : BaseFragment<FragNewsListBinding>() {

    @JvmField
    var type: Int = 1

    @JvmField
    var searchText: String = ""

    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    /**
     * Type 3 passes 18 as the adapter's second argument; other types pass null.
     */
    internal val mAdapter by lazy { NewsListAdapter(lifecycle, if (type == 3) 18 else null) }
    private val mSkeletonProxy by lazy { SkeletonProxy() }
    private lateinit var pages: PageLoader<NewsEntity>

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        pages = PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView, ::showStateView) { mModel.getSearchNews(it, searchText, type) }
    }

    override fun initData() {
        mModel.getSearchListLiveData.observeInFragment(this, pages::onPage)
        mModel.getSearchListLiveData.state.observeInFragment(this, pages::onState)
        // Any type other than 1 or 2 uses the special skeleton.
        val skeleton = when (type) {
            1 -> R.layout.view_news_skeleton
            2 -> R.layout.view_video_skeleton
            else -> R.layout.view_special_skeleton
        }
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, skeleton)
    }

    override fun lazyData() {
        super.lazyData()
        // pages is lateinit and set in initView, so this needs initView to have run first.
        pages.load(true)
    }

    private fun showStateView(state: Int) {
        // The skeleton is hidden only while on page 1; later pages leave it alone.
        if (pages.page == 1) mSkeletonProxy.hide()
        binding.multiStateView.viewState = state
    }
}
