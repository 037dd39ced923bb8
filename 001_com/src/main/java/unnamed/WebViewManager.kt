/*
 * Keeps at most one prepared WebView. prepareWebView builds it when the calling thread's queue
 * goes idle, and acquireWebViewInternal hands it out once, or builds a fresh one when none is
 * ready.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.pellavia.comm.weight.RefreshWebView

/**
 * WebView 预热：空闲时先建好一个 WebView，打开网页时直接取用
 */
object WebViewManager {
    private var cached: WebView? = null

    /**
     * 取一个 WebView（有预热好的就用它），上下文换成当前页面
     */
    fun acquireWebViewInternal(context: Context): WebView {
        val webView = cached ?: return RefreshWebView(MutableContextWrapper(context))
        cached = null
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }

    /**
     * 主线程空闲时预热下一个 WebView
     */
    fun prepareWebView() {
        if (cached != null) return
        Looper.myQueue().addIdleHandler {
            if (cached == null) cached = RefreshWebView(MutableContextWrapper(Utils.getApp()))
            // Returning false removes this idle handler after its single run.
            false
        }
    }
}
