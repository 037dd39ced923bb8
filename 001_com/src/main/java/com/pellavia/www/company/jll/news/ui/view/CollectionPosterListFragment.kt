package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.click
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.works.CollectWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.therouter.TheRouter
import unnamed.CollectionEvent
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.setPageData

/**
 * 收藏的记者：取消收藏后从列表移除
 */
class CollectionPosterListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    internal val mAdapter by lazy { PosterAdapter() }
    private val mSkeletonProxy by lazy { SkeletonProxy() }
    private var page = 1

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, pos ->
            TheRouter.build(mAdapter.getItem(pos).url ?: "").navigation()
        }
        mAdapter.setOnItemCollect { _, item ->
            CollectWorker.startCollect(requireContext(), true, item.id.toString(), 4)
        }
        binding.multiStateView.getView(1)?.click {
            showStateView(3)
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.preLoadNumber = 2
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
    }

    override fun initData() {
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(this) {
            val entity = mAdapter.data.firstOrNull { p -> TextUtils.equals(p.id.toString(), it.targetId) }
            if (entity != null && !it.isCollection) {
                mAdapter.remove(entity)
                if (mAdapter.itemCount == 0) showStateView(2)
            }
        }
        mModel.getCollectionPosterListLiveData.observeInFragment(this) {
            mAdapter.setPageData(page, it, { showStateView(0) })
            page++
        }
        mModel.getCollectionPosterListLiveData.state.observeInFragment(this) {
            apiState(it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ ->
                    if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail()
                },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { showStateView(2) })
        }
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, R.layout.view_poster_skeleton)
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
        mModel.getCollectionPoster(page)
    }

    private fun showStateView(state: Int) {
        if (page == 1) mSkeletonProxy.hide()
        binding.multiStateView.viewState = state
    }
}
