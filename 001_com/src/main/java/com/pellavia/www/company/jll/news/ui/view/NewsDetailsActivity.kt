/*
 * Shows one news item. The article, with its comments, loads in the web view from the URL returned
 * by getNewsDetails. For video news, a player above it is set up from the same entity. The bottom
 * bar reaches comments, like, collect and share through listener classes that call back into this
 * activity's internal methods. Like state lives in digg and collect state in isCollect, and their
 * setters also swap the icons. contentId, commentId, isVideo and isNeedAutoPlay must be set before
 * initView and initData read them.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseWebActivity
import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.ShareEntity
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.works.CollectWorker
import com.pellavia.comm.works.DiggWorker
import com.pellavia.comm.works.IsCollectWorker
import com.pellavia.comm.works.ReportWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActNewsDetailsBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.CollectionEvent
import unnamed.apiState
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

/**
 * 新闻详情：正文（及评论）为网页，视频新闻在上方播放视频；底部评论、点赞、收藏、分享
 */
class NewsDetailsActivity : BaseWebActivity<ActNewsDetailsBinding>() {

    @JvmField
    var contentId = 0

    /** 打开后定位到的评论 */
    @JvmField
    var commentId = 0

    @JvmField
    var isVideo = false

    @JvmField
    var isNeedAutoPlay = false

    val mModel: NewsViewModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    private val mShareProxy by lazy { ShareProxy(this) }

    /** 点赞状态，随之切换点赞图标 */
    var digg: DiggEntity? = null
        set(value) {
            field = value
            binding.diggIv.setImageResource(if (value?.isDigg == true) R.drawable.ic_news_praise_se else R.drawable.ic_news_praise)
        }

    private var isCollect = false
        set(value) {
            field = value
            binding.collectionIv.setImageResource(if (value) R.drawable.share_collection else R.drawable.share_un_collection)
        }

    override fun getUrl(): String? = null

    override fun getWebParent() = binding.container

    override fun isScrolled() = mWebProxy.isScrolled()

    override fun isProgress() = false

    override fun isTitle() = false

    override fun shareEnabled() = true

    /**
     * Pairs the id with the page URL, which stays empty until the details have arrived.
     */
    override fun getTargetId() = contentId.toString() to (mModel.getNewsDetailsLiveData.value?.url ?: "")

    internal fun <VB> getBinding(): VB {
        @Suppress("UNCHECKED_CAST")
        return binding as VB
    }

    override fun initView() {
        binding.apply {
            // Each listener is built with its view, 800 and this activity, and acts through the
            // internal methods below.
            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { it.setOnClickListener(RefreshClickListener(it, 800, this@NewsDetailsActivity)) }
            commentTv.setOnClickListener(NewsDetailsCommentInputClickListener(commentTv, 800, this@NewsDetailsActivity))
            commentNumLy.setOnClickListener(CommentToggleClickListener(commentNumLy, 800, this@NewsDetailsActivity))
            commentIv.setOnClickListener { openComment() }
            diggIv.setOnClickListener(DiggClickListener(diggIv, 800, this@NewsDetailsActivity))
            collectionIv.setOnClickListener(NewsDetailsCollectClickListener(collectionIv, 800, this@NewsDetailsActivity))
            shareIv.setOnClickListener(NewsDetailsShareClickListener(shareIv, 800, this@NewsDetailsActivity))
            // The player area is only shown for video news, so isVideo must already be set here.
            videoRl.isVisible(isVideo)
            videoPlayer.setShowTop(false)
        }
        // Goes through the setter so that the collect icon starts in the uncollected state.
        isCollect = false
    }

    override fun initData() {
        mModel.sendCommentLiveData.observeInActivity(this) {
            it.msg.toast()
            // Reloads the web page so that a newly sent comment shows in the embedded list.
            mWebProxy.mAgentWeb.urlLoader.reload()
        }
        mModel.sendCommentLiveData.state.observeInActivity(this) {
            it.apiState(
                onBefore = NewsDetailsActivityInitDataClosure5x2x1(this),
                onComplete = NewsDetailsActivityInitDataClosure5x2x2(this),
                onError = NewsDetailsActivityInitDataClosure5x2x3
            )
        }
        mModel.getNewsDetailsLiveData.observeInActivity(this) { entity ->
            digg = entity.diggEntity?.apply { isDigg = isDigg || AppPreferences.isDigg(contentId.toString()) }
            binding.commentNumTv.text = getString(R.string.comment)
            mWebProxy.mAgentWeb.urlLoader.loadUrl(entity.url)
            if (isVideo) {
                binding.videoPlayer.apply {
                    loadCoverImage(entity.titleImage, R.drawable.ic_news_video_empty)
                    setUp(entity.videoUrl, true, entity.title ?: "")
                    setOnVideoPrepared(NewsDetailsActivityInitDataClosure5x3x1(entity, this@NewsDetailsActivity)::invoke)
                    setOnVideoAutoCompletion(NewsDetailsActivityInitDataClosure5x3x2(entity, this@NewsDetailsActivity)::invoke)
                    // Playback only starts on its own when isNeedAutoPlay is set.
                    if (isNeedAutoPlay) startPlayLogic()
                }
            }
        }
        mModel.getNewsDetailsLiveData.state.observeInActivity(this) {
            it.apiState(
                onBefore = NewsDetailsActivityInitDataClosure5x4x1(this),
                onError = NewsDetailsActivityInitDataClosure5x4x2(this)
            )
        }
        // Collect state arrives both from IsCollectWorker and from COLLECTION events for this id,
        // and whichever comes last wins.
        IsCollectWorker.liveData(this, this, contentId.toString()) { isCollect = it }
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(this) {
            if (it.targetId == contentId.toString()) isCollect = it.isCollection
        }
        mModel.getNewsDetails(isVideo, contentId)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, and only for logged-in users. The type is 2 for video and 1
        // otherwise, as in startCollect.
        if (AppPreferences.isLogin()) IsCollectWorker.startIsCollect(this, contentId.toString(), if (isVideo) 2 else 1)
    }

    override fun onPageFinished() {
        super.onPageFinished()
        showStateView(MultiStateView.VIEW_STATE_CONTENT)
        // After the page loads, the web side is asked to scroll to the comment given at launch. A
        // commentId of 0 or less skips this.
        if (commentId > 0) mWebProxy.androidInterface.callScrollCommentItem(commentId)
    }

    internal fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    /** 未登录时去登录 */
    internal fun login(): Boolean {
        // Returns true when logged in. Otherwise it opens the login route and returns false, so
        // callers simply stop.
        if (AppPreferences.isLogin()) return true
        TheRouter.build("/mine/login").navigation()
        return false
    }

    internal fun startCollect() {
        // Passes the current isCollect without changing it. The new state comes back through
        // IsCollectWorker or a COLLECTION event.
        if (login()) CollectWorker.startCollect(this, isCollect, contentId.toString(), if (isVideo) 2 else 1)
    }

    /** 评论列表 */
    private fun openComment() {
        CommentDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("ID", contentId)
                // The channel id comes from the loaded details, or 0 if none have arrived yet.
                putInt("INDEX", mModel.getNewsDetailsLiveData.value?.channelId ?: 0)
            }
        }.show(supportFragmentManager, "CommentDialogFragment")
    }

    internal fun openShare() {
        // Nothing opens until the details have loaded. A missing shareEntity is built from the
        // title and url.
        val entity = mModel.getNewsDetailsLiveData.value ?: return
        mShareProxy.showShareDialog(
            entity.shareEntity ?: ShareEntity(title = entity.title, url = entity.url),
            digg,
            onDigg = { _, it ->
                digg = it.apply { isDigg = true }
                DiggWorker.startPostDigg(this, contentId.toString())
            },
            onReport = { ReportWorker.startPostReport(this, it, contentId.toString(), type = 1) },
            refresh = { mModel.getNewsDetails(isVideo, contentId) },
            hasCollect = isCollect,
            onCollectClick = { startCollect() }
        )
    }

    override fun onDestroy() {
        // The player is only set up for video news, so only then is it released, before the base
        // teardown.
        if (isVideo) binding.videoPlayer.release()
        super.onDestroy()
    }
}
