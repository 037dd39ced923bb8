/*
 * Timeline-style news list loaded page by page through PageLoader and
 * NewsViewModel.getHours24List, with the view model's results and state passed back to the
 * loader's onPage and onState. A back-to-top button is visible whenever the list can still scroll
 * up, and a tap on it smooth-scrolls to item 0.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.clickDelay
import com.pellavia.comm.isVisible
import com.pellavia.www.company.jll.news.databinding.ActHours24Binding
import com.pellavia.www.company.jll.news.ui.adapter.ListType
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager

/**
 * 24 小时：时间轴样式的新闻列表（列表里 24 小时组件的“更多”打开），下拉刷新、上拉加载，离开顶部时可一键回到顶部
 */
class Hours24Activity : BaseActivity<ActHours24Binding>() {

    private val mModel by lazy { ViewModelProvider(this)[NewsViewModel::class.java] }
    internal val mAdapter by lazy { NewsListAdapter(lifecycle, listType = ListType.HOUR_24) }
    /**
     * Built lazily on first use, which is the observe calls in initData, after initView has
     * attached the adapter.
     */
    internal val pages by lazy { PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView) { mModel.getHours24List(it) } }

    override fun initView() {
        binding.backIv.clickDelay { onBackPressed() }
        binding.topIv.clickDelay { binding.recyclerView.smoothScrollToPosition(0) }
        binding.recyclerView.apply {
            layoutManager = FastScrollLinearLayoutManager(this@Hours24Activity)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true while content lies above the viewport, so
                    // the button hides at the very top and shows once the list has moved down;
                    // this runs on every scroll event.
                    binding.topIv.isVisible(recyclerView.canScrollVertically(-1))
                }
            })
        }
    }

    override fun initData() {
        mModel.getHours24ListLiveData.observeInActivity(this, pages::onPage)
        mModel.getHours24ListLiveData.state.observeInActivity(this, pages::onState)
        pages.reload()
    }
}
