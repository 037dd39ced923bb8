/*
 * Shows a paged list of records of one type, whose skeleton layout is chosen by type, inside a
 * refresh layout and a multi-state view. Loading starts in lazyData, and pull-to-refresh, the
 * error-view retry and load-more all go through loadData. The view model answers on two LiveData
 * streams: the list itself feeds the adapter and moves the page forward, while the request state
 * ends refreshing and picks the content, empty or error view. The page counter is the shared
 * state: it is reset for a first-page load and advanced only when a list arrives.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.click
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

class RecordListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    /*1新闻  2视频  3专题*/
    @JvmField
    var type: Int = 1

    private val mModel: NewsViewModel by lazy {
        ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    /**
     * For type 3 the adapter gets 18 as its second argument; every other type passes null.
     */
    private val mAdapter: NewsListAdapter by lazy {
        NewsListAdapter(
            lifecycle,
            if (type == 3) {
                18
            } else {
                null
            }
        )
    }

    /**
     * The page to request next: 1 until the first list arrives, so page == 1 means no data is on
     * screen yet.
     */
    private var page = 1

    private val mSkeletonProxy: SkeletonProxy by lazy {
        SkeletonProxy()
    }

    private fun showSkeleton() {
        val skeletonLayout = when (type) {
            1 -> {
                R.layout.view_news_skeleton
            }
            2 -> {
                //视频列表骨架屏
                R.layout.view_video_skeleton
            }
            else -> {
                //专题列表骨架屏
                R.layout.view_special_skeleton
            }
        }
        mSkeletonProxy.showRecyclerViewSkeleton(
            binding.recyclerView, lifecycle, mAdapter, skeletonLayout
        )
    }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    /**
     * Without the flag, the current page is requested, which continues paging for load-more.
     */
    private fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) {
            page = 1
        }
        mModel.getRecordNews(page, type)
    }

    private fun showStateView(state: Int) {
        // The skeleton only covers the first page, so later pages leave it alone.
        if (page == 1) {
            hideSkeleton()
        }
        binding.multiStateView.viewState = state
    }

    override fun initData() {
        mModel.getRecordListLiveData.observeInFragment(this) {
            // setPageData sees the page before the increment, and the increment makes the next
            // load-more ask for the following page.
            mAdapter.setPageData(page, it, { showStateView(MultiStateView.VIEW_STATE_CONTENT) })
            page++
        }
        mModel.getRecordListLiveData.state.observeInFragment(this) {
            apiState(
                it,
                onComplete = {
                    binding.refreshLayout.complete()
                    dismissLoading()
                }, onError = { _, _ ->
                    if (page == 1) {
                        showStateView(MultiStateView.VIEW_STATE_ERROR)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }, onSuccess = {
                    mAdapter.finishMore(it)
                }, onEmpty = {
                    showStateView(MultiStateView.VIEW_STATE_EMPTY)
                }
            )
        }
        // The skeleton is shown here, before lazyData starts the first request.
        showSkeleton()
    }

    override fun initView() {
        binding.recyclerView.layoutManager =
            FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        VideoProxy.bindRecycler(binding.recyclerView)
        binding.multiStateView.getView(
            MultiStateView.VIEW_STATE_ERROR
        )?.click {
            showStateView(MultiStateView.VIEW_STATE_LOADING)
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        // Load-more fires when 2 items remain before the end, not only at the last item.
        mAdapter.loadMoreModule.preLoadNumber = 2
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the back press unhandled while this UI is hidden, and leaving
        // full-screen video consumes it.
        if (!mBarProxy.isUIVisible()) return false
        if (VideoProxy.backFromWindowFull()) return true
        return super.onBackPressed()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }


}
