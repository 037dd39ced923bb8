/*
 * Shows a web page inside a multi-state view with pull-to-refresh. initView starts in the loading
 * state and wires the error view to a debounced retry. lazyData, after the base class runs, hooks
 * refresh to reloading the page, and onPageFinished ends any refresh and switches to content.
 * getUrl returns the url field as the caller set it.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.pellavia.comm.base.BaseWebFragment
import com.pellavia.comm.databinding.FragSimpleWebBinding
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.RefreshWebView
import unnamed.WebPageListener
import com.pellavia.comm.weight.MultiStateView

class NewsWebFragment : BaseWebFragment<FragSimpleWebBinding>(), WebPageListener {

    /**
     * Starts empty until a caller assigns it, and getUrl returns it unchanged.
     */
    @JvmField
    var url: String = ""

    fun showStateView(state: Int) {
        binding.multiStateView.setViewState(state)
    }

    override fun getUrl(): String = url

    override fun getWebParent(): ViewGroup = binding.container

    override fun initView() {
        showStateView(MultiStateView.VIEW_STATE_LOADING)
        val errorView = binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
        errorView?.setOnClickListener(
            DebouncedRetryClickListener(
                errorView,
                800,
                this
            )
        )
    }

    override fun lazyData() {
        super.lazyData()
        // Copied to a local so both listener lambdas use this binding instance.
        val binding = binding
        // Only a RefreshWebView reports whether pull-to-refresh may start, and its flag goes
        // straight to setEnableRefresh.
        if (mWebProxy.mAgentWeb.webCreator.webView is RefreshWebView) {
            (mWebProxy.mAgentWeb.webCreator.webView as RefreshWebView).setRefreshStateListener { isNoWay ->
                binding.refreshLayout.setEnableRefresh(isNoWay)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            mWebProxy.mAgentWeb.urlLoader.reload()
        }
    }

    override fun onPageFinished() {
        binding.refreshLayout.finishRefresh()
        showStateView(MultiStateView.VIEW_STATE_CONTENT)
    }

    /**
     * Enables refresh first, since the RefreshWebView listener may have turned it off, then starts
     * one through autoRefresh(100), which the refresh listener turns into a reload.
     */
    override fun onRefresh() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.autoRefresh(100)
    }

    // Ignores repeated clicks within intervalMillis, except on checkable views.
    class DebouncedRetryClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val fragment: NewsWebFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = targetView.getLastClickTime()
            if (currentTime - lastClickTime > intervalMillis || targetView is Checkable) {
                targetView.setLastClickTime(currentTime)
                // The view goes back to loading first, and onPageFinished switches it to content
                // once the reload ends.
                fragment.showStateView(MultiStateView.VIEW_STATE_LOADING)
                fragment.mWebProxy.mAgentWeb.urlLoader.reload()
            }
        }
    }
}
