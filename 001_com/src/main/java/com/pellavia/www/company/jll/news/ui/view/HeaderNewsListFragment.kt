package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.apiState
import unnamed.setPageData

/**
 * 党端号的新闻列表：下拉刷新、上拉加载
 */
class HeaderNewsListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    @JvmField
    var headerId = 0
    internal var page = 1
    internal val mAdapter: NewsListAdapter by lazy { NewsListAdapter(lifecycle) }
    private val mModel by lazy { ViewModelProvider(this)[PartyNumberViewModel::class.java] }

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.multiStateView.getView(1)?.onClick {
            showStateView(3)
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.run {
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun initData() {
        mModel.getHeaderNewsLiveData.observeInFragment(this) {
            mAdapter.setPageData(page, it) { showStateView(0) }
            page++
        }
        mModel.getHeaderNewsLiveData.state.observeInFragment(this) {
            apiState(it, onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail() },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { showStateView(2) })
        }
        showStateView(3)
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getHeaderNews(page, headerId)
    }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
