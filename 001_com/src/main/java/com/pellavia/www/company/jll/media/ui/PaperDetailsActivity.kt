/*
 * Shows one paper's details as HTML in a web view, fetched through PaperViewModel using contentId
 * and paperId. A skeleton covers the page while loading and is removed only once the web page
 * finishes. On failure, an error view shows a retry button. The toolbar menu opens a share dialog
 * that can also toggle collection. The shared isCollect flag is fed by IsCollectWorker, by
 * COLLECTION bus events and by a re-check on each resume while logged in.
 */
package com.pellavia.www.company.jll.media.ui

import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseWebActivity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.works.CollectWorker
import com.pellavia.comm.works.IsCollectWorker
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ActPaperDetailsBinding
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.CollectionEvent
import unnamed.ConfigManager
import unnamed.SkeletonProxy
import unnamed.TargetIdHolder
import unnamed.apiState
import unnamed.loadHtml
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

class PaperDetailsActivity : BaseWebActivity<ActPaperDetailsBinding>(),
    TargetIdHolder {
    private val mModel: PaperViewModel by lazy { ViewModelProvider(this).get(PaperViewModel::class.java) }

    @JvmField
    var contentId: Int = 0

    @JvmField
    var paperId: Int = 0

    override fun isProgress() = false

    override fun getWebParent() = binding.container

    override fun isTitle() = false

    override fun getTargetId(): Pair<String, String> {
        // Only contentId identifies the target; the second element is always empty.
        return Pair(contentId.toString(), "")
    }

    private val mSkeletonProxy: SkeletonProxy by lazy(PaperDetailsActivityMSkeletonProxyClosure2)

    private fun showSkeleton() {
        mSkeletonProxy.showViewSkeleton(
            this.binding.show,
            this.lifecycle,
            R.layout.view_manuscript_skeleton
        )
    }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    /**
     * Loading returns early, so the state view keeps its current state behind the skeleton.
     * Content hides the skeleton and then switches the view. Other types only switch the view.
     */
    private fun showStateView(type: Int) {
        when (type) {
            MultiStateView.VIEW_STATE_CONTENT -> hideSkeleton()
            MultiStateView.VIEW_STATE_LOADING -> {
                showSkeleton()
                return
            }
        }
        binding.stateView.viewState = type
    }

    /**
     * Returns false after opening the login route, so callers skip the action instead of waiting
     * for the login result.
     */
    private fun login(): Boolean {
        if (AppPreferences.isLogin()) {
            return true
        }
        TheRouter.build("/mine/login").navigation()
        return false
    }

    override fun initView() {
        hideToolbarDivider()
        binding.stateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { view ->
            //800毫秒内防重复点击
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks closer than 800 ms apart are dropped: a click at 1000 then 1500 gives
                // 500, which is not over 800, so the retry is ignored. Checkable views skip this
                // throttle.
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    mModel.getPaperDetails(contentId, paperId)
                }
            }
        }
        setToolBartMenuImage {
            // The dialog opens only after details with a share entity have loaded; before that,
            // the menu tap does nothing.
            val entity = mModel.paperDetailsLiveData.value?.share
            entity?.let { share ->
                val collect = isCollect
                // hasCollect takes isCollect when the dialog opens, while the collect click reads
                // isCollect again at click time.
                mShareProxy.showShareDialog(share, shareOptionCallback = PaperDetailsActivityInitViewClosure2x1x2(this@PaperDetailsActivity), hasCollect = collect, onCollectClick = {
                    if (login()) CollectWorker.startCollect(
                        this@PaperDetailsActivity,
                        isCollect,
                        contentId.toString(),
                        3
                    )
                })
            }
        }
        //头部图标显示
        if (ConfigManager.instance.config.isNewsTopIcon) {
            setToolBarIcon(R.drawable.ic_news_top_logo)
            val news_top_icon_name = ConfigManager.instance.config.news_top_icon_name
            if (!news_top_icon_name.isNullOrEmpty()) {
                // A non-empty configured icon name replaces the bundled drawable set just above.
                setToolBarIcon(news_top_icon_name)
            }
        }
    }


    /**
     * No URL is loaded; the page comes from the HTML passed to loadHtml.
     */
    override fun getUrl() = null

    override fun onPageStarted() {
        super.onPageStarted()
    }

    override fun onPageFinished() {
        super.onPageFinished()
        // The skeleton stays until the HTML has rendered, not merely until the data arrives.
        showStateView(MultiStateView.VIEW_STATE_CONTENT)
    }

    override fun initData() {
        IsCollectWorker.liveData(this, this, contentId.toString()) {
            isCollect = it
        }
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(this) {
            // Events for other content ids are ignored.
            if (it.targetId == contentId.toString()) isCollect = it.isCollection
        }
        mModel.paperDetailsLiveData.observeInActivity(this) {
            // Assumes result is non-null; a null result throws here.
            mWebProxy.mAgentWeb.loadHtml(it.result!!)
        }
        mModel.paperDetailsLiveData.state.observeInActivity(this) {
            it.apiState({ showStateView(MultiStateView.VIEW_STATE_LOADING) }, onError = { msg, _ ->
                toast(msg)
                showStateView(MultiStateView.VIEW_STATE_ERROR)
            })

        }
        // Issued last, once every observer above is registered.
        mModel.getPaperDetails(contentId, paperId)
    }

    override fun onResume() {
        super.onResume()
        if (AppPreferences.isLogin()) {
            //第三个参数为收藏类型
            IsCollectWorker.startIsCollect(this, contentId.toString(), 3)
        }
    }

    private val mShareProxy by lazy { ShareProxy(this) }
    /**
     * Stays false until a worker result or a bus event sets it.
     */
    private var isCollect = false
    override fun isScrolled() = mWebProxy.isScrolled()

}
