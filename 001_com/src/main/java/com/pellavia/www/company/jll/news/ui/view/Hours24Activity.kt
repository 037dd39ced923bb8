package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.clickDelay
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.isVisible
import com.pellavia.www.company.jll.news.databinding.ActHours24Binding
import com.pellavia.www.company.jll.news.ui.adapter.ListType
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.apiState
import unnamed.setPageData

/**
 * 24 小时：时间轴样式的新闻列表（列表里 24 小时组件的“更多”打开），下拉刷新、上拉加载，离开顶部时可一键回到顶部
 */
class Hours24Activity : BaseActivity<ActHours24Binding>(), OnRefreshListener {

    private val mModel by lazy { ViewModelProvider(this)[NewsViewModel::class.java] }
    internal var page = 1
    internal val mAdapter by lazy { NewsListAdapter(lifecycle, listType = ListType.HOUR_24) }

    override fun initView() {
        binding.backIv.clickDelay { onBackPressed() }
        binding.topIv.clickDelay { binding.recyclerView.smoothScrollToPosition(0) }
        binding.recyclerView.apply {
            layoutManager = FastScrollLinearLayoutManager(this@Hours24Activity)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    binding.topIv.isVisible(recyclerView.canScrollVertically(-1))
                }
            })
        }
        binding.multiStateView.getView(1)?.clickDelay {
            showStateView(3)
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.apply {
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun initData() {
        mModel.getHours24ListLiveData.observeInActivity(this) {
            mAdapter.setPageData(page, it) { showStateView(0) }
            page++
        }
        mModel.getHours24ListLiveData.state.observeInActivity(this) {
            apiState(
                it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail() },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { showStateView(2) }
            )
        }
        showStateView(3)
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getHours24List(page)
    }

    internal fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
