/*
 * Shows a paged list of collected items in a refreshable RecyclerView and drops an entry when a
 * "COLLECTION" event names its content id. Loading starts with page reset to 1 from lazyData,
 * pull-to-refresh or the error view, and with the current page from the adapter's load-more
 * callback. Each delivered page goes to setPageData, then advances page. The model's state stream
 * picks error, empty, load-more failure or finish. The skeleton shown in initData is hidden when a
 * state view appears while page is still 1.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.widget.Checkable
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.CollectionEvent
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

class CollectionListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {
    private val mModel by lazy(CollectionListFragmentMModelClosure2(this))
    internal val mAdapter by lazy(CollectionListFragmentMAdapterClosure2(this))
    private val mSkeletonProxy by lazy(CollectionListFragmentMSkeletonProxyClosure2)

    /**
     * Next page to request; starts at 1 and grows by one per delivered page.
     */
    internal var page = 1
    /**
     * Picks the skeleton layout and is sent with every request.
     */
    @JvmField
    var type = 1

    override fun initData() {
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(this) {
            try {
                // single throws when no item or more than one item matches, so the catch below
                // skips the removal in those cases.
                mAdapter.data.single { entity ->
                    TextUtils.equals(entity.contentid.toString(), it.targetId)
                }.let { entity -> mAdapter.remove(entity) }

                // Removing the last item leaves the list empty, so the empty view replaces it.
                if (mAdapter.itemCount == 0)
                    showStateView(MultiStateView.VIEW_STATE_EMPTY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mModel.getCollectionListLiveData.run {
            observeInFragment(this@CollectionListFragment) {
                mAdapter.setPageData(page, it, {
                    showStateView(MultiStateView.VIEW_STATE_CONTENT)
                })
                // Incremented only after data arrives, so a failed request retries the same page
                // on the next load.
                page++
            }

            state.observeInFragment(this@CollectionListFragment) {
                // page still being 1 here means the first page never loaded, so the whole screen
                // shows the error instead of a load-more failure.
                apiState(it, onError = { msg, code ->
                    if (page == 1)
                        showStateView(MultiStateView.VIEW_STATE_ERROR)
                    else
                        mAdapter.loadMoreModule.loadMoreFail()
                }, onComplete = {
                    binding.refreshLayout.complete()
                    dismissLoading()
                }, onEmpty = {
                    showStateView(MultiStateView.VIEW_STATE_EMPTY)
                }, onSuccess = {
                    mAdapter.finishMore(it)
                })
            }
        }

        showSkeleton()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun initView() {
        binding.run {
            recyclerView.run {
                layoutManager = FastScrollLinearLayoutManager(requireContext())
                adapter = mAdapter

                VideoProxy.bindRecycler(this)
            }

            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { errorView ->
                errorView.setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // Checkable error views skip the 800 ms throttle.
                    if (currentTimeMillis - errorView.lastClickTime > 800L || errorView is Checkable) {
                        errorView.lastClickTime = currentTimeMillis
                        showStateView(MultiStateView.VIEW_STATE_LOADING)
                        loadData(true)
                    }
                }
            }
            refreshLayout.setOnRefreshListener(this@CollectionListFragment)
            mAdapter.loadMoreModule.run {
                // Load-more fires while two items remain before the end.
                preLoadNumber = 2
                setOnLoadMoreListener {
                    loadData()
                }
            }
        }
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    override fun onBackPressed(): Boolean {
        // When the UI is hidden, back is not consumed and the video window is not checked.
        return if (!mBarProxy.isUIVisible())
            false
        else if (VideoProxy.backFromWindowFull())
            true
        else
            super.onBackPressed()
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        // Refresh and retry start over from the first page; load-more keeps the current page.
        if (isFirstPage)
            page = 1
        mModel.getCollectionNews(page, type)
    }

    internal fun showStateView(state: Int) {
        // The first page's content callback runs before page++, so the skeleton is hidden on the
        // first result.
        if (page == 1)
            hideSkeleton()
        binding.multiStateView.viewState = state
    }

    private fun showSkeleton() {
        // For example, type 2 shows the video skeleton, 1 the news skeleton, and any other value
        // the special one.
        val skeletonId = when(type) {
            2 -> R.layout.view_video_skeleton
            1 -> R.layout.view_news_skeleton
            else -> R.layout.view_special_skeleton
        }
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, skeletonId)
    }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }
}
