/*
 * An Activity base that builds an AgentWebProxy from the subclass's hooks in initBaseView and lets
 * the web history handle Back first.
 */
package com.pellavia.comm.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pellavia.comm.utils.AgentWebProxy
import unnamed.TargetIdHolder

/**
 * 网页 Activity：在 getWebParent() 里创建 AgentWeb（含 JS 接口）并打开 getUrl()，网页随页面暂停、恢复、销毁
 */
abstract class BaseWebActivity<VB : ViewBinding> : BaseActivity<VB>(), TargetIdHolder {

    lateinit var mWebProxy: AgentWebProxy

    abstract fun getUrl(): String?

    abstract fun getWebParent(): ViewGroup

    /** 网页是否已滚动 */
    abstract fun isScrolled(): Boolean

    /** 是否显示加载进度条 */
    open fun isProgress() = true

    /** 是否用网页标题作页面标题 */
    open fun isTitle() = true

    open fun setWebTitle(newTitle: String?) {
        // A null title is ignored, so the toolbar keeps its current title.
        if (newTitle != null) setToolBartTitle(newTitle)
    }

    open fun onPageStarted() {}

    open fun onPageFinished() {}

    override fun initBaseView() {
        super.initBaseView()
        // getUrl, getWebParent and isProgress are read once here; isTitle is checked again for
        // every title the page reports.
        mWebProxy = AgentWebProxy(
            activity = this,
            webParent = getWebParent(),
            isProgress = isProgress(),
            onPageFinished = { onPageFinished() },
            onPageStarted = { onPageStarted() },
            onWebTitle = { if (isTitle()) setWebTitle(it) },
            url = getUrl()
        )
        lifecycle.addObserver(mWebProxy)
    }

    override fun onBackPressed() {
        // When back() returns true the proxy has used the Back press, so the Activity stays open.
        if (mWebProxy.back()) return
        super.onBackPressed()
    }
}
