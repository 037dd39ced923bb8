/*
 * Search page for header entries. The keyboard's search action stores the trimmed text and reloads
 * the PageLoader, which requests getSearchHeaderList pages with that keyword. oldPosition holds
 * the row being subscribed from the list; when addHeader succeeds, that row's isding is set to 1
 * and the row is redrawn. The reload in initData runs a search with an empty keyword before
 * anything is typed.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.news.databinding.ActHeaderSearchBinding
import com.pellavia.www.company.jll.news.ui.adapter.HeaderAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import unnamed.CommonUtils
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.showLoading

/**
 * 搜索党端号：按关键字分页搜索，列表里直接订阅
 */
class SearchHeaderActivity : BaseActivity<ActHeaderSearchBinding>() {

    /**
     * Both are built lazily by closure classes that receive this activity.
     */
    internal val mModel: PartyNumberViewModel by lazy(SearchHeaderActivityMModelClosure2(this))
    internal val mAdapter: HeaderAdapter by lazy(SearchHeaderActivityMAdapterClosure2(this))

    /** 正在订阅的那一项 */
    internal var oldPosition = -1
    /**
     * The loader lambda reads this when each request is made, so a reload uses the latest text.
     */
    private var search = ""
    internal val pages by lazy { PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView) { mModel.getSearchHeaderList(it, search) } }

    override fun initView() {
        binding.run {
            searchCancelTv.onClick { finish() }
            searchEdt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = searchEdt.text.toString().trim()
                    pages.reload()
                }
                // Returning true for every action marks all editor actions as handled, not just
                // search.
                true
            }
            recyclerView.layoutManager = LinearLayoutManager(this@SearchHeaderActivity)
            recyclerView.adapter = mAdapter
        }
    }

    override fun initData() {
        mModel.getSearchHeaderListLiveData.observeInActivity(this, pages::onPage)
        mModel.getSearchHeaderListLiveData.state.observeInActivity(this, pages::onState)
        pages.reload()
        mModel.addHeaderLiveData.observeInActivity(this) {
            CommonUtils.toast(it.msg)
            // A value of -1 or a position past the current list fails the range check, so no row
            // changes; the toast still shows.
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
}
