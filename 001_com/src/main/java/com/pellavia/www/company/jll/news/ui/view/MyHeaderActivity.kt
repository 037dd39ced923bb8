package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActMyHeaderBinding
import com.pellavia.www.company.jll.news.ui.adapter.HeaderAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.therouter.TheRouter
import unnamed.apiState
import unnamed.setPageData

/**
 * 我的党端号：已订阅的号，点开进入号的详情；右上角去订阅更多
 */
class MyHeaderActivity : BaseActivity<ActMyHeaderBinding>(), OnRefreshListener {

    private val mModel by lazy { ViewModelProvider(this)[PartyNumberViewModel::class.java] }
    internal val mAdapter by lazy { HeaderAdapter(isMy = true) }
    internal var page = 1

    override fun initView() {
        setToolBartTitle(R.string.my_header_title)
        setToolBartMenuImage(R.drawable.ic_party_search) {
            TheRouter.build("/news/otherHeader/needLogin").navigation()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/news/headerDetails/needLogin").withParcelable("DATA", mAdapter.getItem(position)).navigation()
        }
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
        mModel.getMyHeaderListLiveData.observeInActivity(this) {
            mAdapter.setPageData(page, it) { showStateView(0) }
            page++
        }
        mModel.getMyHeaderListLiveData.state.observeInActivity(this) {
            apiState(it, onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail() },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { showStateView(2) })
        }
        showStateView(3)
    }

    /** 回到本页时重新加载：在详情里可能取消了订阅 */
    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getMyHeaderList(page)
    }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
