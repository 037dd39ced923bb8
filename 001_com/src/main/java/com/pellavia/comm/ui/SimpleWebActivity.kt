package com.pellavia.comm.ui

import android.view.ViewGroup

import WebPageHost
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.isVisible
import com.pellavia.comm.setWindowBrightness
import com.pellavia.comm.base.BaseWebActivity
import com.pellavia.comm.databinding.ActWebBinding
import com.pellavia.comm.utils.AgentWebProxy
import com.pellavia.comm.utils.ShareEntity
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.works.ReportWorker

/**
 * @function: 通用WebActiivty
 */
class SimpleWebActivity : BaseWebActivity<ActWebBinding>(), WebPageHost {
    /**
     * Created on first use, which happens only when the toolbar's share action is tapped.
     */
    private val mShareProxy by lazy { ShareProxy(this) }
    /**
     * JvmField exposes these options as plain Java fields with no getter or setter.
     */
    @JvmField
    var title: String = ""//标题
    @JvmField
    var url: String = ""//地址 link
    @JvmField
    var isFullScreen: Boolean = false//是否是全屏
    @JvmField
    var brightness: Boolean = false //是否最强亮度
    @JvmField
    var isShowShare: Boolean = true//是否显示分享

    override fun initData() {}

    override fun getUrl(): String = url

    /**
     * The share dialog reads the toolbar title and the web view's current URL at tap time, so it
     * reflects any navigation since the page opened rather than the url field.
     */
    override fun initView() {
        // the menu image argument keeps its default value
        setToolBartMenuImage(isShow = isShowShare) {
            mShareProxy.showShareDialog(
                ShareEntity(
                    title = binding.toolbar.toolbarTitleTv.text.toString(),
                    url = mWebProxy.mAgentWeb.webCreator.webView.url
                ),
                onReport = {
                    val content = mWebProxy.mAgentWeb.webCreator.webView.url!!
                    ReportWorker.startPostReport(this, it, content)
                },
                refresh = {
                    mWebProxy.mAgentWeb.urlLoader.reload()
                }
            )
        }
        // The toolbar is hidden in full-screen mode.
        binding.toolbar.toolbarContainer.isVisible(!isFullScreen)
        // When brightness is true, the window is forced to the maximum brightness of 1f; otherwise
        // it is left untouched.
        if (brightness) setWindowBrightness(this, 1f)
    }

    override fun initImmersionBar() {
        // Full-screen mode sets light status-bar text itself; otherwise the base class's setup
        // applies.
        if (isFullScreen) {
            ImmersionBar.with(this) //全屏
                .navigationBarColorInt(getNavigationBarColor())//底部导航条颜色
                .statusBarDarkFont(false) //状态栏字体亮色
                .init()
        } else {
            super.initImmersionBar()
        }
    }

    override fun shareEnabled(): Boolean = true

    override fun isScrolled(): Boolean = mWebProxy.isScrolled()

    override fun setWebTitle(newTitle: String?) {
        // A null title leaves the toolbar unchanged.
        newTitle ?: return
        // A non-empty title field always wins; when it is empty, each page title received is shown
        // as it arrives.
        if (title.isEmpty()) {
            setToolBartTitle(newTitle)
        } else {
            setToolBartTitle(title)
        }
    }

    override fun getTargetId(): Pair<String, String> {
        // Built from the starting url field, not from the web view's current URL.
        return Pair(AgentWebProxy.getContentId(url), url)
    }

    override fun getWebParent(): ViewGroup = binding.container
}
