/*
 * Hosts an AgentWeb WebView inside the given parent view for an activity and connects page
 * callbacks, request caching, a JavaScript bridge and lifecycle handling. Construction builds
 * everything at once: the androidInterface initializer forces the lazy mAgentWeb, which creates
 * the chrome and view clients and loads url. The init block then adds the bridge and tunes the
 * settings. Page events go from the clients to the optional constructor lambdas. Once registered
 * as a lifecycle observer, the proxy forwards pause, resume and destroy to AgentWeb and passes
 * scan results from the event bus to page script.
 */
package com.pellavia.comm.utils

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.weight.RefreshWebView
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import com.blankj.utilcode.util.AppUtils
import unnamed.AppPreferences
import unnamed.CommonUtils
import com.blankj.utilcode.util.LogUtils
import unnamed.TargetIdHolder
import unnamed.WebViewManager

/**
 * A non-null IWebChromeClient replaces the built-in chrome client completely, so its geolocation,
 * console and title handling no longer apply. A null openOtherPageWays falls back to ASK.
 */
class AgentWebProxy(
    val activity: BaseActivity<*>,
    val webParent: ViewGroup,
    val isProgress: Boolean = true,
    val onPageFinished: ((WebView?) -> Unit)? = null,
    val onPageStarted: (() -> Unit)? = null,
    val shouldOverrideUrlLoading: ((WebView?, String?) -> Boolean)? = null,
    val onWebTitle: ((String?) -> Unit)? = null,
    private val IWebChromeClient: WebChromeClient? = null,
    val url: String? = null,
    private val openOtherPageWays: DefaultWebClient.OpenOtherPageWays? = null,
) : LifecycleObserver {
    companion object {
        /**
         * Name under which androidInterface is exposed to page JavaScript in the init block.
         */
        private const val KEY = "pellavia"
        //应用标示
        val appUserAgent: String get() = " jxnewsapp(${AppUtils.getAppPackageName()} ${AppUtils.getAppVersionName()}) "

        // 只解析带有多个参数（含 &）的查询串
        fun getContentId(url: String): String {
            // Returns the value of the jxcontentid pair, or an empty string. For example,
            // "a?x=1&jxcontentid=42" gives "42", but "a?jxcontentid=42" gives "" because there is
            // no '&'.
            if (url.contains("jxcontentid")) {
                try {
                    if (url.contains("?")) {
                        val arr1 = url.split("[?]".toRegex()).toTypedArray()
                        if (arr1.size > 1) {
                            val arr1Last = arr1[1]
                            if (arr1Last.contains("&")) {
                                for (item in arr1Last.split("[&]".toRegex()).toTypedArray()) {
                                    val pair = item.split("[=]".toRegex()).toTypedArray()
                                    // A pair without '=' is skipped. Because Kotlin's split keeps
                                    // trailing empty parts, "jxcontentid=" yields a two-element
                                    // array and returns "".
                                    if (pair.size > 1) {
                                        val k = pair[0]
                                        val v = pair[1]
                                        if (TextUtils.equals(k, "jxcontentid"))
                                            return v
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ""
        }

        // 黑暗模式
        fun setWebMode(web: AgentWeb) {
            // Acts only when the dark mode preference is on. Nothing here resets the settings when
            // the preference is off.
            if (AppPreferences.darkMode) {
                if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                        WebSettingsCompat.setForceDarkStrategy(web.agentWebSettings.webSettings, 1)
                    }
                    WebSettingsCompat.setForceDark(web.agentWebSettings.webSettings, WebSettingsCompat.FORCE_DARK_ON)
                }
                // 页面本身支持黑暗模式
                web.jsAccessEntrace.callJs("document.documentElement.setAttribute('data-color-mode', 'dark');")
            }
        }
    }

    /**
     * Both clients are built once and cached. These declarations must stay above mAgentWeb and
     * androidInterface, because the lazy builder assigns them during construction and a later
     * initializer would reset them to null.
     */
    private var mWebViewClient: WebViewClient? = null
    private var mWebChromeClient: WebChromeClient? = null

    private fun getWebChromeClient(): WebChromeClient? {
        if (mWebChromeClient == null) {
            mWebChromeClient = object : WebChromeClient() {
                // The flag belongs to this one client instance, so it lasts as long as the proxy.
                var isGeolocationPermissionsRequest = false // 记录是否已经请求过权限

                override fun onConsoleMessage(cm: ConsoleMessage?): Boolean {
                    LogUtils.d(cm?.message(), cm?.lineNumber(), cm?.sourceId())
                    // Returning true marks the message as handled after it has been logged.
                    return true
                }

                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                    // Only the first prompt reaches the default handling; later prompts are not
                    // forwarded to super.
                    if (!isGeolocationPermissionsRequest) {
                        isGeolocationPermissionsRequest = true
                        super.onGeolocationPermissionsShowPrompt(origin, callback)
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // onPageFinished also reports the title, so onWebTitle can run more than once
                    // for a single page.
                    onWebTitle?.invoke(title)
                }
            }
        }
        return mWebChromeClient
    }

    private fun getWebViewClient(): WebViewClient? {
        if (mWebViewClient == null) {
            mWebViewClient = object : WebViewClient() {
                // 页面加载完成
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The this@AgentWebProxy qualifier is needed because the client has its own
                    // onPageFinished method with the same name.
                    this@AgentWebProxy.onPageFinished?.invoke(view)
                    onWebTitle?.invoke(view?.title)
                    // 设置 Web 的 Mode
                    setWebMode(mAgentWeb)
                }

                // 页面加载开始
                override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                    super.onPageStarted(view, url, bitmap)
                    this@AgentWebProxy.onPageStarted?.invoke()
                }

                // 拦截请求
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    // Only GET requests are handed to the cache interceptor; POST and other
                    // methods take the default path.
                    return if (request?.method == "GET") {
                        WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
                    } else {
                        super.shouldInterceptRequest(view, request)
                    }
                }

                // 拦截 URL
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A callback result of true consumes the URL. A result of false, or a missing
                    // callback, falls through to AgentWeb's default handling.
                    if (this@AgentWebProxy.shouldOverrideUrlLoading?.invoke(view, url) == true) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                // 拦截请求
                override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                    // This URL-only variant sends every request to the interceptor, because it has
                    // no method to check.
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
                }
            }
        }
        return mWebViewClient
    }

    /**
     * First read by the androidInterface initializer, so the WebView is acquired from
     * WebViewManager and url starts loading while the constructor is still running.
     */
    val mAgentWeb: AgentWeb by lazy {
        (AgentWeb.with(activity)
            .setAgentWebParent(webParent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .run { if (isProgress) useDefaultIndicator() else closeIndicator() }
            .setWebChromeClient(IWebChromeClient ?: getWebChromeClient())
            .setWebViewClient(getWebViewClient())
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebView(WebViewManager.acquireWebViewInternal(activity))
            .setOpenOtherPageWays(openOtherPageWays ?: DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url))
    }
    /**
     * The back() lambda lets the bridge trigger the same navigation as the public back method.
     */
    val androidInterface: AndroidInterface = AndroidInterface(mAgentWeb.urlLoader, mAgentWeb.jsAccessEntrace, activity) {
        back()
    }

    /**
     * Runs after the property initializers, so mAgentWeb already exists here. The user agent keeps
     * the WebView's existing string and appends the app identifier.
     */
    init {
        // 注入对象
        mAgentWeb.jsInterfaceHolder.addJavaObject(KEY, androidInterface)
        //  是否禁用从网页控制设备媒体，音频播放,H5视频自动播放
        mAgentWeb.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = false
        //  1.设置Cookie，第三方Cookie问题
        CookieManager.getInstance().setAcceptThirdPartyCookies(mAgentWeb.webCreator.webView, true)
        //  2.自适应屏幕
        mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true
        //  3.屏幕缩放
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true)
        //  4,5.显示webView的放大缩小的工具(加号和缩减)
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
        //  6.不显示webView缩放按钮
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = false
        //  9.设置在加载界面的时候是否进行一个缩放;也就是设置缩放的模式     //8.针对某些屏幕打开特别小的解决。
        mAgentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
        //  设置UserAgent
        mAgentWeb.agentWebSettings.webSettings.userAgentString = "${mAgentWeb.agentWebSettings.webSettings.userAgentString} AgentWeb/5.0.0  UCBrowser/11.6.4.950 $appUserAgent"
        //  <模拟加载> 更改WebView显示的页面上的页面片段,显示行高以及使用Chrome DevTools检查,开启调试
        if (AppUtils.isAppDebug()) WebView.setWebContentsDebuggingEnabled(true)
        //  webView设置图层
        if (CommonUtils.isRK()) mAgentWeb.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        //  初始化当Web滚动到底部时的监听器
        setScrollEndListener()
    }

    /**
     * 初始化当Web滚动到底部时的监听器
     */
    private fun setScrollEndListener() {
        // The scroll-end listener is installed only when the acquired WebView is a RefreshWebView;
        // other WebViews get none.
        if (mAgentWeb.webCreator.webView is RefreshWebView) (mAgentWeb.webCreator.webView as RefreshWebView).setOnScrollEndListener {
            // The first part of the target id is converted with toIntOrNull, so a value such as
            // "12a" becomes null before being passed with 2. Activities that do not implement
            // TargetIdHolder are ignored.
            if (activity is TargetIdHolder) IntegralProxy.getInstance().onGo((activity as TargetIdHolder).getTargetId().first.toIntOrNull(), 2)
        }
    }

    /**
     * 退出
     */
    fun back() = mAgentWeb.back()

    /**
     * 滚动
     */
    fun isScrolled() = if (mAgentWeb.webCreator.webView is RefreshWebView) (mAgentWeb.webCreator.webView as RefreshWebView).isScrolled else false

    /**
     * 键盘类
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?) = mAgentWeb.handleKeyEvent(keyCode, event)

    /**
     * 回调扫码结果
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onWebCreate() {
        // The observer is tied to the activity's lifecycle, so each scan result is passed to
        // androidInterface.callJs only while that lifecycle allows delivery.
        LiveEventBus.get("SCAN_RESULT", JsResult::class.java).observe(activity) { androidInterface.callJs(it) }
    }
    /**
     * These handlers fire only after the proxy has been added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onWebDestroy() {
        // AgentWeb is destroyed first, and WebViewManager.prepareWebView is called afterwards, on
        // the same manager that supplied the WebView in the builder.
        mAgentWeb.webLifeCycle.onDestroy()
        WebViewManager.prepareWebView()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onWebPause() {
        // Forwards the pause to AgentWeb's WebView lifecycle.
        mAgentWeb.webLifeCycle.onPause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onWebResume() {
        // Forwards the resume to AgentWeb's WebView lifecycle.
        mAgentWeb.webLifeCycle.onResume()
    }
}
