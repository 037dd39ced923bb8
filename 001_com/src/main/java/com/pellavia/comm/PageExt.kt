package com.pellavia.comm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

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
