/*
 * A Fragment base that creates its AgentWebProxy on first visibility rather than in initData.
 */
package com.pellavia.comm.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pellavia.comm.utils.AgentWebProxy

/**
 * 网页 Fragment：第一次可见时在 getWebParent() 里创建 AgentWeb（含 JS 接口）并打开 getUrl()
 */
abstract class BaseWebFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * Set only in lazyData, so reading it before the fragment first becomes visible throws.
     */
    lateinit var mWebProxy: AgentWebProxy

    abstract fun getUrl(): String?

    abstract fun getWebParent(): ViewGroup

    /** 是否显示加载进度条 */
    open fun isProgress() = true

    open fun onPageStarted() {}

    open fun onPageFinished() {}

    override fun initData() {}

    override fun lazyData() {
        super.lazyData()
        // A recreated view runs lazyData again, so a new proxy tied to the new view's lifecycle
        // replaces the old one.
        mWebProxy = AgentWebProxy(
            activity = requireActivity() as BaseActivity<*>,
            webParent = getWebParent(),
            isProgress = isProgress(),
            onPageFinished = { onPageFinished() },
            onPageStarted = { onPageStarted() },
            url = getUrl()
        )
        // 网页随视图暂停、恢复、销毁
        viewLifecycleOwner.lifecycle.addObserver(mWebProxy)
    }
}
