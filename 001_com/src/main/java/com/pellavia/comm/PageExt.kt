/*
 * Drives a paged list. PageLoader calls the caller's request with a page number, and the caller
 * passes the results back through onPage for the rows and onState for the request's progress. The
 * two share page: a first-page load resets it to 1, and onPage moves it forward after each page is
 * applied, so the next load-more asks for the following page. onState ends refresh and load-more,
 * and switches the state page.
 */
package com.pellavia.comm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellavia.comm.weight.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.StateEntity
import unnamed.apiState
import unnamed.setPageData

/**
 * 结束下拉刷新和上拉加载
 */
fun RefreshLayout.complete() {
    finishRefresh()
    finishLoadMore()
}

/**
 * 本页加载完：空页表示没有更多
 */
fun BaseQuickAdapter<*, *>.finishMore(list: List<*>?) {
    if (list.isNullOrEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}

/**
 * 分页列表：出错页点击重试、下拉刷新、上拉加载（还剩 2 条时预加载），request 请求第 page 页；
 * 按每页的数据（[onPage]）和请求状态（[onState]）填列表、切换状态页 show（0 内容、1 出错、2 空、3 加载中）
 */
class PageLoader<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val refreshLayout: RefreshLayout,
    stateView: MultiStateView,
    private val show: (Int) -> Unit = { stateView.viewState = it },
    private val request: (Int) -> Unit,
) {
    var page = 1

    init {
        stateView.getView(MultiStateView.VIEW_STATE_ERROR)?.onClick { reload() }
        refreshLayout.setOnRefreshListener { load(true) }
        adapter.loadMoreModule.run {
            preLoadNumber = 2
            setOnLoadMoreListener { load() }
        }
    }

    fun load(isFirstPage: Boolean = false) {
        // Load-more leaves page as onPage advanced it. For example, after page 1 arrives page is
        // 2, so the next request asks for page 2.
        if (isFirstPage) page = 1
        request(page)
    }

    /** 显示加载中，从第一页重新加载 */
    fun reload() {
        show(3)
        load(true)
    }

    fun onPage(list: List<T>?) {
        adapter.setPageData(page, list) { show(0) }
        page++
    }

    // An error on page 1 replaces the list with the error page. On later pages only the load-more
    // footer shows the failure, and the rows already shown stay.
    fun onState(state: StateEntity) = apiState(state, onComplete = { refreshLayout.complete() },
        onError = { _, _ -> if (page == 1) show(1) else adapter.loadMoreModule.loadMoreFail() },
        onSuccess = { adapter.finishMore(it) }, onEmpty = { show(2) })
}
