/*
 * Lists the party numbers the user has subscribed to, paged by PageLoader from getMyHeaderList. A
 * row opens its details, passing the item as a Parcelable under DATA. The toolbar icon opens the
 * route for other numbers. Loading is started in onResume, so the list is fetched on first show
 * and again whenever the user comes back.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActMyHeaderBinding
import com.pellavia.www.company.jll.news.ui.adapter.HeaderAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.therouter.TheRouter
import com.pellavia.comm.weight.MultiStateView

/**
 * 我的党端号：已订阅的号，点开进入号的详情；右上角去订阅更多
 */
class MyHeaderActivity : BaseActivity<ActMyHeaderBinding>() {

    private val mModel by lazy { ViewModelProvider(this)[PartyNumberViewModel::class.java] }
    internal val mAdapter by lazy { HeaderAdapter(isMy = true) }
    /**
     * Lazy because it needs the binding's views. It is first touched in initData, after initView
     * has run.
     */
    internal val pages by lazy { PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView) { mModel.getMyHeaderList(it) } }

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
    }

    override fun initData() {
        mModel.getMyHeaderListLiveData.observeInActivity(this, pages::onPage)
        mModel.getMyHeaderListLiveData.state.observeInActivity(this, pages::onState)
        // The loading view stays until the first page, which onResume requests, arrives.
        binding.multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
    }

    /** 回到本页时重新加载：在详情里可能取消了订阅 */
    override fun onResume() {
        super.onResume()
        pages.load(true)
    }
}
