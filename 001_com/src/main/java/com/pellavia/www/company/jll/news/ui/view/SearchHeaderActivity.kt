package com.pellavia.www.company.jll.news.ui.view

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.news.databinding.ActHeaderSearchBinding
import com.pellavia.www.company.jll.news.ui.adapter.HeaderAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.CommonUtils
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import unnamed.showLoading

/**
 * 搜索党端号：按关键字分页搜索，列表里直接订阅
 */
class SearchHeaderActivity : BaseActivity<ActHeaderSearchBinding>(), OnRefreshListener {

    internal val mModel: PartyNumberViewModel by lazy(SearchHeaderActivityMModelClosure2(this))
    internal val mAdapter: HeaderAdapter by lazy(SearchHeaderActivityMAdapterClosure2(this))

    /** 正在订阅的那一项 */
    internal var oldPosition = -1
    internal var page = 1
    private var search = ""

    override fun initView() {
        binding.run {
            searchCancelTv.onClick { finish() }
            searchEdt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = searchEdt.text.toString().trim()
                    showStateView(3)
                    loadData(true)
                }
                true
            }
            recyclerView.layoutManager = LinearLayoutManager(this@SearchHeaderActivity)
            recyclerView.adapter = mAdapter
            multiStateView.getView(1)?.onClick {
                showStateView(3)
                loadData(true)
            }
            refreshLayout.setOnRefreshListener(this@SearchHeaderActivity)
        }
        mAdapter.loadMoreModule.run {
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun initData() {
        mModel.getSearchHeaderListLiveData.observeInActivity(this) {
            mAdapter.setPageData(page, it) { showStateView(0) }
            page++
        }
        mModel.getSearchHeaderListLiveData.state.observeInActivity(this) {
            apiState(it, onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail() },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { showStateView(2) })
        }
        showStateView(3)
        loadData(true)
        mModel.addHeaderLiveData.observeInActivity(this) {
            CommonUtils.toast(it.msg)
            if (it.code == 0 && oldPosition in 0 until mAdapter.itemCount) {
                mAdapter.getItem(oldPosition).isding = 1
                mAdapter.notifyItemChanged(oldPosition)
            }
        }
        mModel.addHeaderLiveData.state.observeInActivity(this) {
            apiState(it, onBefore = { showLoading() }, onComplete = { dismissLoading() },
                onError = SearchHeaderActivityInitDataClosure1x4x3)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getSearchHeaderList(page, search)
    }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
