/*
 * Pages through the reporters the user has collected. PageLoader pulls pages from
 * getCollectionPoster and is fed by the view model's list and state LiveData. A skeleton covers
 * the list until the first page's state arrives. Tapping a reporter opens its url route, and the
 * collect action starts CollectWorker. The list only shrinks when a COLLECTION event for a listed
 * id reports that it is no longer collected.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.works.CollectWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.entity.PosterEntity
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.therouter.TheRouter
import unnamed.CollectionEvent
import unnamed.SkeletonProxy
import com.pellavia.comm.weight.MultiStateView

/**
 * 收藏的记者：取消收藏后从列表移除
 */
class CollectionPosterListFragment : BaseFragment<FragNewsListBinding>() {

    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    internal val mAdapter by lazy { PosterAdapter() }
    private val mSkeletonProxy by lazy { SkeletonProxy() }
    private lateinit var pages: PageLoader<PosterEntity>

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        // showStateView is passed in so that the loader's state changes go through it and can hide
        // the skeleton.
        pages = PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView, ::showStateView) { mModel.getCollectionPoster(it) }
        mAdapter.setOnItemClickListener { _, _, pos ->
            TheRouter.build(mAdapter.getItem(pos).url ?: "").navigation()
        }
        mAdapter.setOnItemCollect { _, item ->
            CollectWorker.startCollect(requireContext(), true, item.id.toString(), 4)
        }
    }

    override fun initData() {
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(this) {
            // Ids are compared as strings because the event carries targetId as text.
            val entity = mAdapter.data.firstOrNull { p -> TextUtils.equals(p.id.toString(), it.targetId) }
            if (entity != null && !it.isCollection) {
                mAdapter.remove(entity)
                // Removing the last reporter shows the empty state, since no reload happens here.
                if (mAdapter.itemCount == 0) showStateView(MultiStateView.VIEW_STATE_EMPTY)
            }
        }
        mModel.getCollectionPosterListLiveData.observeInFragment(this, pages::onPage)
        mModel.getCollectionPosterListLiveData.state.observeInFragment(this, pages::onState)
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, R.layout.view_poster_skeleton)
    }

    override fun lazyData() {
        super.lazyData()
        pages.load(true)
    }

    private fun showStateView(state: Int) {
        // The skeleton only stands in for the first page, so later pages leave it alone.
        if (pages.page == 1) mSkeletonProxy.hide()
        binding.multiStateView.viewState = state
    }
}
