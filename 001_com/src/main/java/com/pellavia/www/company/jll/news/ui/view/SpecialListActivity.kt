/*
 * Shows a paged list of items for one column, loaded through NewsViewModel and drawn by
 * NewsListAdapter in a refreshable RecyclerView. loadData sends each request; two LiveData
 * observers take the answer: one hands page data to the adapter and advances the page counter, the
 * other maps the request state to refresh completion, load-more results, or the error and empty
 * views. A skeleton covers the list until the first page answers. First start, pull-to-refresh and
 * the error view's click all restart at page 1, while load-more asks for the next page.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActSpecialListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

class SpecialListActivity : BaseActivity<ActSpecialListBinding>(), OnRefreshListener {
    @JvmField
    var columnId = 0
    private val mModel by lazy { ViewModelProvider(this)[NewsViewModel::class.java] }
    private var page = 1
    /**
     * columnId is read when the adapter is first built, which happens in initView, so it must be
     * set before then.
     */
    private val mAdapter by lazy { NewsListAdapter(lifecycle, 18, columnId) }
    private val mSkeletonProxy by lazy { SkeletonProxy() }

    private fun hideSkeleton() = mSkeletonProxy.hide()

    fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getSpecialList(page, columnId)
    }

    private fun showSkeleton() = mSkeletonProxy.showRecyclerViewSkeleton(
        binding.recyclerView, lifecycle, mAdapter, R.layout.view_special_skeleton
    )

    fun showStateView(state: Int) {
        if (page == 1) hideSkeleton()
        binding.multiStateView.setViewState(state)
    }

    override fun initData() {
        mModel.getSpecialListLiveData.observeInActivity(this) {
            mAdapter.setPageData(page, it, { showStateView(MultiStateView.VIEW_STATE_CONTENT) })
            // Counts up after each delivered page: loadData(true) asks for page 1, that result is
            // stored as page 1, page becomes 2, and the next load-more requests page 2.
            page++
        }
        mModel.getSpecialListLiveData.state.observeInActivity(this) {
            // A failure on page 1 replaces the list with the error view; later failures only mark
            // the load-more footer as failed.
            apiState(
                it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) showStateView(MultiStateView.VIEW_STATE_ERROR) else mAdapter.loadMoreModule.loadMoreFail() },
                onSuccess = { mAdapter.finishMore(it) },
                onEmpty = { showStateView(MultiStateView.VIEW_STATE_EMPTY) }
            )
        }
        showSkeleton()
        loadData(true)
    }

    override fun initView() {
        setToolBartTitle(R.string.special_list)
        binding.recyclerView.apply {
            layoutManager = FastScrollLinearLayoutManager(this@SpecialListActivity)
            adapter = mAdapter
        }
        VideoProxy.bindRecycler(binding.recyclerView)
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
            ?.let { it.setOnClickListener(SpecialListDebouncedClickListener(it, 800, this)) }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.apply {
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }
}
