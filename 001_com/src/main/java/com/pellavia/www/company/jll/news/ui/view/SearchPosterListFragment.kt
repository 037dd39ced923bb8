/*
 * Shows a paged list of poster search results from a view model, with a loading skeleton, a
 * multi-state view, pull-to-refresh and load-more. Every request goes through loadData, which
 * resets page to 1 when init is set. Each delivered result is passed to the adapter with the
 * current page, and page is then incremented. The request state closes the refresh layout and
 * routes failures either to the error view or to the load-more footer. Collection events from the
 * event bus update the matching poster's flag in place.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.CollectionEvent
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

class SearchPosterListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {
    @JvmField
    var searchText = ""
    private val mModel: NewsViewModel by lazy(SearchPosterListFragmentMModelClosure2(this))
    /**
     * The next page to request. A reset sets it to 1, and after the first page arrives it reads 2.
     */
    internal var page = 1

    internal val mAdapter: PosterAdapter by lazy(SearchPosterListFragmentMAdapterClosure2)
    private val mSkeletonProxy: SkeletonProxy by lazy(SearchPosterListFragmentMSkeletonProxyClosure2)
    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    private fun showSkeleton() {
        mSkeletonProxy.showRecyclerViewSkeleton(
            binding.recyclerView,
            lifecycle,
            mAdapter,
            R.layout.view_poster_skeleton
        )
    }

    override fun initData() {
        // Keep the collect flag of a listed poster in sync with collection events
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(this) {
            try {
                // single throws when no poster, or more than one poster, has the event's id. The
                // catch below then skips the update.
                val entity =
                    mAdapter.data.single { p ->
                        TextUtils.equals(
                            p.id.toString(), it.targetId
                        )
                    }
                entity.iscollect = if (it.isCollection) 1 else 0
                // Writes the entity back at its current position so the adapter redraws that row.
                mAdapter.setData(mAdapter.data.indexOf(entity), entity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mModel.run {
            getSearchPosterListLiveData.observeInFragment(this@SearchPosterListFragment) {
                // setPageData gets the page that was just requested. page is incremented
                // afterwards, so a refresh followed by one load-more asks for pages 1 and then 2.
                mAdapter.setPageData(page, it, { showStateView(MultiStateView.VIEW_STATE_CONTENT) })
                page++
            }
            getSearchPosterListLiveData.state.observeInFragment(this@SearchPosterListFragment) { og ->
                apiState(og,
                    onComplete = { binding.refreshLayout.complete(); dismissLoading() },
                    onError = { _, _ ->
                        if (page == 1) {
                            showStateView(MultiStateView.VIEW_STATE_ERROR)
                        } else {
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }, onSuccess = {
                        mAdapter.finishMore(it)
                    }, onEmpty = {
                        showStateView(MultiStateView.VIEW_STATE_EMPTY)
                    })
            }
        }

        // The skeleton stays up until showStateView runs while page is 1.
        showSkeleton()
    }

    internal fun loadData(init: Boolean = false) {
        if (init) {
            page = 1
        }
        // Every request uses the current searchText, including load-more requests.
        mModel.getSearchPoster(page, searchText)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, pos ->
            TheRouter.build(mAdapter.getItem(pos).url ?: "").navigation()
        }
        mAdapter.setOnItemCollect(SearchPosterListFragmentInitViewClosure1x2(this))
        VideoProxy.bindRecycler(binding.recyclerView)

        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.run {
            // The error view itself acts as the retry button, and taps on it are debounced to 800
            // ms.
            setOnClickListener(DebounceClickListener(this, 800L, this@SearchPosterListFragment))
        }
        binding.refreshLayout.setOnRefreshListener(this)
        // Asks for the next page before the end of the list is reached, with two items still to
        // go.
        mAdapter.loadMoreModule.preLoadNumber = 2
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    internal fun login(): Boolean {
        // Returns true when the user is logged in. Otherwise it opens the login route and returns
        // false.
        return if (AppPreferences.isLogin()) {
            true
        } else {
            TheRouter.build("/mine/login").navigation()
            false
        }
    }

    internal fun showStateView(viewIndex: Int) {
        // Once a page has been delivered, page is above 1, so later state changes leave the
        // skeleton alone.
        if (page == 1) {
            hideSkeleton()
        }
        binding.multiStateView.viewState = viewIndex
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun lazyData() {
        super.lazyData()
        // The first load runs when lazy loading fires, not when the fragment is set up.
        loadData(true)
    }

    override fun onBackPressed(): Boolean {
        // Returns false at once when mBarProxy reports the UI as hidden. Otherwise, leaving
        // full-screen video takes the back press first.
        if (!mBarProxy.isUIVisible()) {
            return false
        }
        return if (VideoProxy.backFromWindowFull())
            true
        else
            super.onBackPressed()
    }
}
