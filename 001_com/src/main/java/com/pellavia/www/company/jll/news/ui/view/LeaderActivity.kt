/*
 * Shows a paged list of office persons in a recycler view, with a multi-state view switching
 * between loading, content, error and empty. initData observes the view model's list data and its
 * request state, then starts the first load, while initView wires the adapter, pull-to-refresh,
 * load-more and the error retry. Every request goes through loadData, which sends the shared page
 * counter to the view model. The counter moves up after each delivered page and goes back to 1 on
 * refresh or retry.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActLeaderBinding
import com.pellavia.www.company.jll.news.ui.vm.LeaderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

class LeaderActivity : BaseActivity<ActLeaderBinding>(), OnRefreshListener {

    private val mAdapter: LeaderAdapter by lazy { LeaderAdapter() }
    private val mModel by lazy { ViewModelProvider(this).get(LeaderViewModel::class.java) }
    private var page = 1

    override fun initData() {
        mModel.getOfficePersonListLiveData.observeInActivity(this) {
            // state 0: content
            mAdapter.setPageData(page, it, { showStateView(MultiStateView.VIEW_STATE_CONTENT) })
            // The page counter only moves after data arrives, so a failed request leaves it
            // unchanged and the next load asks for the same page.
            page++
        }
        mModel.getOfficePersonListLiveData.state.observeInActivity(this) {
            apiState(it, onComplete = {
                binding.refreshLayout.complete()
                dismissLoading()
            }, onError = { _, _ ->
                if (page == 1) {
                    // state 1: error
                    showStateView(MultiStateView.VIEW_STATE_ERROR)
                } else {
                    // A failure past the first page keeps the loaded items on screen and marks
                    // load-more as failed, rather than swapping in the error view.
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }, onSuccess = { list -> mAdapter.finishMore(list) }) {
                // state 2: empty
                showStateView(MultiStateView.VIEW_STATE_EMPTY)
            }
        }
        loadData()
        // state 3: loading
        showStateView(MultiStateView.VIEW_STATE_LOADING)
    }

    override fun initView() {
        setToolBartTitle(R.string.leader)
        binding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@LeaderActivity)
                adapter = mAdapter
            }
            // retry from the error view
            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.onClick {
                showStateView(MultiStateView.VIEW_STATE_LOADING)
                loadData(true)
            }
            refreshLayout.setOnRefreshListener(this@LeaderActivity)
        }
        mAdapter.loadMoreModule.run {
            // Load-more fires when two items remain before the end of the list.
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) {
            // Refresh and retry restart paging, so the request asks for page 1.
            page = 1
        }
        mModel.getOfficePersonList(page)
    }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
