/*
 * Hosts a web page whose address is either passed in directly or looked up by name in a JSON
 * config from AppPreferences. A multi-state view and a pull-to-refresh layout surround the page.
 * initView shows the loading state and makes the error view retry a URL sync. lazyData resolves
 * the address and connects refresh to page reloads. It also observes UrlWorker, which resolves and
 * loads the address again, and VolunteerUserWorker, which reloads the page after 200 ms. Both
 * observers act only while the UI is visible. onPageFinished stops the refresh spinner and shows
 * the content.
 */
package com.pellavia.comm.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellavia.comm.base.BaseWebFragment
import com.pellavia.comm.databinding.FragSimpleWebBinding
import com.pellavia.comm.weight.RefreshWebView
import com.pellavia.comm.works.UrlWorker
import com.pellavia.comm.works.VolunteerUserWorker
import org.json.JSONObject
import unnamed.AppPreferences
import unnamed.PageRefreshable
import unnamed.ThemeSkinObserver
import unnamed.dismissLoading
import unnamed.runOnUiThreadDelayed
import unnamed.showLoading
import com.pellavia.comm.weight.MultiStateView

class SimpleWebFragment : BaseWebFragment<FragSimpleWebBinding>() , PageRefreshable , ThemeSkinObserver {
    companion object {
        /**
         * The name is a key that setUrl looks up in the config.
         */
        fun newInstanceForName(urlName: String): Fragment = SimpleWebFragment().apply {
            arguments = Bundle().apply { putString("TITLE", urlName) }
        }

        /**
         * Used only when there is no "TITLE" argument.
         */
        fun newInstanceForUrl(url: String): Fragment = SimpleWebFragment().apply {
            arguments = Bundle().apply { putString("URL", url) }
        }
    }

    private var url: String? = null

    private var urlName: String? = null

    override fun immersionBarEnabled() = true

    override fun initData() {

    }

    override fun initView() {
        showStateView(MultiStateView.VIEW_STATE_LOADING)

        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
            ?.let { view -> view.setOnClickListener(ClickThrottleListener(view, 800, this)) }
    }

    override fun lazyData() {
        super.lazyData()
        with(binding) {
            // 适配RefreshWebView
            if (mWebProxy.mAgentWeb.webCreator.webView is RefreshWebView) {
                (mWebProxy.mAgentWeb.webCreator.webView as RefreshWebView).setRefreshStateListener { state ->
                    refreshLayout.setEnableRefresh(state)
                }
            }

            refreshLayout.setOnRefreshListener {
                mWebProxy.androidInterface.reload()
            }

            // The address is resolved again here because a finished sync may have added the name
            // to the config.
            UrlWorker.liveData(requireContext(),this@SimpleWebFragment,{
                if (mBarProxy.isUIVisible()){
                    setUrl()
                    mWebProxy.mAgentWeb.urlLoader.loadUrl(url)
                }
            })

            // This must be read before setUrl, or setUrl would take the "URL" branch.
            urlName = arguments?.getString("TITLE")
            setUrl()

            VolunteerUserWorker.liveData(requireContext(),
                this@SimpleWebFragment,{
                    showLoading()
                },{
                    if (mBarProxy.isUIVisible()) {
                        runOnUiThreadDelayed(200) {
                            dismissLoading()
                            mWebProxy.androidInterface.reload()
                        }
                    }
                },{
                    dismissLoading()
                })
        }
    }

    private fun setUrl(){
        // With urlName "home" and config {"home":"x"}, url becomes "x". If the key is missing, url
        // stays unchanged and no sync starts. If the config is missing or cannot be parsed, a sync
        // starts and the UrlWorker observer resolves the address again.
        if (urlName == null) {
            url = arguments?.getString("URL")
        } else {
            if (AppPreferences.isConfig()) {
                try {
                    val jo = JSONObject(AppPreferences.systemConfig)
                    if (jo.has(urlName!!)) {
                        url = jo.getString(urlName!!)
                    }
                } catch (e: Exception) {
                    UrlWorker.startSyncUrls(requireContext())
                }
            } else {
                UrlWorker.startSyncUrls(requireContext())
            }
        }
    }

    fun showStateView(viewState: Int) {
        binding.multiStateView.viewState = viewState
    }

    /** setUrl() 设置后的地址 */
    override fun getUrl() = url

    override fun getWebParent(): ViewGroup = binding.container

    override fun onPageFinished() {
        binding.refreshLayout.finishRefresh()
        showStateView(MultiStateView.VIEW_STATE_CONTENT)
    }

    override fun onRefresh() {
        // Refresh is turned back on first, in case the web view turned it off. After 100 ms the
        // refresh listener reloads the page.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.autoRefresh(100)
    }

    override fun onTheme() {
        // A theme change reuses the refresh path to reload the page.
        onRefresh()
    }

}
