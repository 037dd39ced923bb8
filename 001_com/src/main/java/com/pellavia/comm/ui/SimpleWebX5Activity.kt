/*
 * Shows a web page in an X5WebView that is built in code and added to the layout's container, with
 * zoom, storage, cache, JavaScript and geolocation turned on. Callers set the public fields before
 * initView and initData read them. initView builds the view and toolbar, initImmersionBar picks
 * the bar style, and initData loads url. The share menu passes the toolbar title and current page
 * URL to ShareProxy and reports the chosen target through ReportWorker.
 */
package com.pellavia.comm.ui

import android.annotation.SuppressLint
import android.widget.LinearLayout

import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.isVisible
import com.pellavia.comm.setWindowBrightness
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.databinding.ActWebBinding
import com.pellavia.comm.utils.ShareEntity
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.weight.web.X5WebView
import com.pellavia.comm.works.ReportWorker
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class SimpleWebX5Activity : BaseActivity<ActWebBinding>() {

    /**
     * Null until initView creates it, so the null-safe calls elsewhere do nothing before then.
     */
    private var mWebView: X5WebView? = null
    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var isFullScreen: Boolean = false//是否全屏的全屏
    @JvmField
    var brightness: Boolean = false//亮度最大
    @JvmField
    var isShowShare = true

    private val mShareProxy: ShareProxy by lazy { ShareProxy(this) }

    override fun shareEnabled(): Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Title and URL are read when the menu is tapped, so the page now shown is shared rather
        // than the starting url field; an empty string is used if there is no view.
        setToolBartMenuImage(isShow = isShowShare) {
            mShareProxy.showShareDialog(
                    ShareEntity(title = binding.toolbar.toolbarTitleTv.text.toString(), url = mWebView?.url ?: ""),
                    callback = { shareTo ->
                        ReportWorker.startPostReport(this@SimpleWebX5Activity, shareTo, mWebView?.url ?: "")
                    }
            )
        }

        mWebView = X5WebView(this, null).apply {
            // Width -1 (match parent), height 0 and weight 1 make the web view fill the
            // container's leftover space below the toolbar.
            this@SimpleWebX5Activity.binding.container.addView(this, LinearLayout.LayoutParams(-1, 0, 1f))
        }
        mWebView!!.settings.apply {
            //设置是否能够访问文件
            allowFileAccess = true
            //布局方式
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            //是否支持缩放
            setSupportZoom(true)
            //开启内置的缩放控制
            builtInZoomControls = true
            setUseWideViewPort(true)
            setSupportMultipleWindows(false)
            // 开启 application Cache 功能
            setAppCacheEnabled(true)
            //开启DOM storage API 功能
            domStorageEnabled = true
            setJavaScriptEnabled(true)
            setGeolocationEnabled(true)
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            //设置缓存路径
            setAppCachePath(this@SimpleWebX5Activity.getDir("appcache", 0).path)
            //设置数据库缓存路径
            databasePath = this@SimpleWebX5Activity.getDir("databases", 0).path
            //设置定位的数据库路径
            setGeolocationDatabasePath(this@SimpleWebX5Activity.getDir("geolocation", 0).path)
            //设置PluginState
            pluginState = WebSettings.PluginState.ON_DEMAND
        }
        // createInstance must come before getInstance, so these two lines keep this order.
        CookieSyncManager.createInstance(this@SimpleWebX5Activity)
        CookieSyncManager.getInstance().sync()
        mWebView?.webViewClient = object : WebViewClient() {

            // Returning false lets the web view load every link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // After each load the toolbar shows that page's title, replacing the title field.
                setToolBartTitle(view.title)
            }
        }
        // Full-screen mode hides the toolbar, and initImmersionBar below also skips the default
        // bar setup.
        binding.toolbar.toolbarContainer.isVisible(!isFullScreen)
        if (brightness)
            setWindowBrightness(this, 1.0F)
    }

    override fun initImmersionBar() {
        if (!isFullScreen)
            super.initImmersionBar()
        else {
            // In full screen only the navigation bar colour and light status bar text are set.
            ImmersionBar.with(this)
                    .navigationBarColorInt(getNavigationBarColor())
                    .statusBarDarkFont(false)
                    .init()
        }
    }

    override fun initData() {
        mWebView?.loadUrl(url)
        mWebView?.requestFocus()
    }

}
