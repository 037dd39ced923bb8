/*
 * Shows a paged list of news items for one leader, fetched through the view model by page number
 * and leader id. Each response arrives on a LiveData. The first page also posts the whole entity
 * on the "LEADER_INFO" event bus and replaces the skeleton with the content, empty or error view.
 * Later pages append items or update the load-more footer. Refresh, retry and the lazy first load
 * restart from page 1, while load-more reuses the counter that the observer advances.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.LeaderViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

class LeaderNewsListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {
    @JvmField
    var leaderId = 0
    /**
     * Page to request next, reset to 1 by loadData(true) and advanced only after a non-null list
     * arrives, so page == 1 means the first page is loading.
     */
    private var page = 1
    private val mAdapter: NewsListAdapter by lazy { NewsListAdapter(lifecycle) }
    private val mModel: LeaderViewModel by lazy {
        ViewModelProvider(this).get(LeaderViewModel::class.java)
    }
    private val mSkeletonProxy: SkeletonProxy by lazy { SkeletonProxy() }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    private fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getOfficePersonInfo(page, leaderId)
    }

    private fun showSkeleton() {
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, R.layout.view_news_skeleton)
    }

    private fun showStateView(state: Int) {
        // The skeleton only covers the first page, so it is removed only then.
        if (page == 1) {
            hideSkeleton()
        }
        binding.multiStateView.viewState = state
    }

    override fun initData() {
        mModel.getOfficePersonInfoLiveData.observeInFragment(this) {
            // Only the first page's response is broadcast to other listeners.
            if (page == 1) {
                LiveEventBus.get("LEADER_INFO", LeaderDetailsEntity::class.java).post(it)
            }
            val list = it.newList
            if (list == null) {
                if (page == 1) showStateView(MultiStateView.VIEW_STATE_EMPTY)
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.setPageData(page, list, { showStateView(MultiStateView.VIEW_STATE_CONTENT) })
                // The post-increment tests the page just loaded and then advances it: page 1 with
                // no items shows the empty view and page becomes 2, while any other result lets
                // finishMore settle the footer.
                if (page++ == 1 && list.isEmpty()) showStateView(MultiStateView.VIEW_STATE_EMPTY) else mAdapter.finishMore(list)
            }
        }
        mModel.getOfficePersonInfoLiveData.state.observeInFragment(this) {
            // Every outcome closes the refresh spinner and loading dialog, but an error only
            // replaces the list on page 1; later pages just mark load-more as failed and keep the
            // loaded items.
            apiState(it, onComplete = { binding.refreshLayout.complete(); dismissLoading() }, onError = { _, _ ->
                if (page == 1) showStateView(MultiStateView.VIEW_STATE_ERROR) else mAdapter.loadMoreModule.loadMoreFail()
            })
        }

        // Stays visible until showStateView runs for the first page.
        showSkeleton()
    }

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        VideoProxy.bindRecycler(binding.recyclerView)

        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.run {
            // Retry button, ignoring repeated clicks within 800 ms
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view bypasses the time check.
                if (currentTimeMillis - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    showStateView(MultiStateView.VIEW_STATE_LOADING)
                    loadData(true)
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener(this)

        mAdapter.loadMoreModule.run {
            // Load-more fires when 2 items from the end remain.
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    override fun onBackPressed(): Boolean {
        // If the UI is hidden, back is not consumed; otherwise leaving full-screen video takes
        // priority.
        if (!mBarProxy.isUIVisible()) return false
        return if (VideoProxy.backFromWindowFull()) true else super.onBackPressed()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }
}
