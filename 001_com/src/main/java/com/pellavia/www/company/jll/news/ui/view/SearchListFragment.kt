package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.click
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.setPageData

/**
 * 搜索结果列表：type 1 新闻、2 视频、3 专题，关键字 searchText
 */
class SearchListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    @JvmField
    var type: Int = 1

    @JvmField
    var searchText: String = ""

    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    internal val mAdapter by lazy { NewsListAdapter(lifecycle, if (type == 3) 18 else null) }
    private val mSkeletonProxy by lazy { SkeletonProxy() }
    private var page = 1

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.multiStateView.getView(1)?.click {
            showStateView(3)
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.preLoadNumber = 2
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
    }

    override fun initData() {
        mModel.getSearchListLiveData.observeInFragment(this) {
            mAdapter.setPageData(page, it, { showStateView(0) })
            page++
        }
        mModel.getSearchListLiveData.state.observeInFragment(this) {
            apiState(it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ ->
                    if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail()
                },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { showStateView(2) })
        }
        val skeleton = when (type) {
            1 -> R.layout.view_news_skeleton
            2 -> R.layout.view_video_skeleton
            else -> R.layout.view_special_skeleton
        }
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, skeleton)
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getSearchNews(page, searchText, type)
    }

    private fun showStateView(state: Int) {
        if (page == 1) mSkeletonProxy.hide()
        binding.multiStateView.viewState = state
    }
}
