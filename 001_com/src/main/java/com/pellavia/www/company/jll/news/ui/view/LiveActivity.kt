/*
 * Plays a live stream inside a web page screen. A "LIVE" bus event enables and loads the video
 * player, and a "SCREEN_STATUS" event switches orientation. Each configuration change passes the
 * orientation to the web side and resizes AgentWeb's fullscreen video view. A loading state is
 * shown from initData until onPageFinished, and the error view's throttled click reloads the page.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.VideoImpl
import com.pellavia.comm.base.BaseWebActivity
import com.pellavia.comm.entity.LiveEventEntity
import com.pellavia.comm.utils.AgentWebProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActLiveBinding
import kotlin.math.abs
import unnamed.WebPageDelegate
import com.pellavia.comm.weight.MultiStateView

/**
 * 直播详情
 */
class LiveActivity : BaseWebActivity<ActLiveBinding>(), WebPageDelegate {

    @JvmField
    var url: String = ""

    //更新布局监听
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setVideo(newConfig)
    }

    /**
     * Evaluated once, when the activity object is constructed. Example: a 1920×1080 screen gives a
     * ratio of 1.777, within 0.1 of 16:9, so the width is 1920. A 2340×1080 screen gives 2.167,
     * off by 0.389, so the width is 16/9 × 1080 = 1920.
     */
    private val videoWidth = when {
        0.1 >= (ScreenUtils.getAppScreenHeight().toFloat() / ScreenUtils.getAppScreenWidth()).let { abs(it - 1.7777777) } -> {
            ScreenUtils.getAppScreenHeight()
        }
        else -> {
            (16F / 9F * ScreenUtils.getAppScreenWidth()).toInt()
        }
    }

    private fun setVideo(configuration: Configuration) {
        // 通过反射取出 AgentWeb 全屏播放时的视频 View
        val mMoiveView = try {
            // Any failure here, such as a missing method or field or a failed cast, is printed and
            // yields null. Then only the web-side call below runs and no view is resized.
            val mVideoImpl = ReflectUtils.reflect(mWebProxy.mAgentWeb).method("getIVideo").get<Any>() as VideoImpl
            ReflectUtils.reflect(mVideoImpl).field("mMoiveView").get<View>()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape passes 1 to setVideoRote and portrait passes 0. The video view, when
            // found, is then centered at videoWidth or stretched back to full width.
            mWebProxy.androidInterface.setVideoRote("backScreen", 1)
            mMoiveView?.let {
                val params = it.layoutParams
                (params as FrameLayout.LayoutParams).apply {
                    width = videoWidth
                    gravity = Gravity.CENTER
                }
                it.layoutParams = params
            }
        } else {
            mWebProxy.androidInterface.setVideoRote("backScreen", 0)
            mMoiveView?.let {
                val params = it.layoutParams
                (params as FrameLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.layoutParams = params
            }
        }
    }

    /**
     * These overrides configure the base web activity. The target is the pair of
     * AgentWebProxy.getContentId(url) and url, no progress bar is shown, and sharing is enabled.
     */
    override fun isScrolled() = mWebProxy.isScrolled()

    override fun getTargetId() = AgentWebProxy.getContentId(url) to url

    override fun getWebParent() = binding.container

    override fun isProgress() = false

    override fun getUrl() = url

    override fun shareEnabled() = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColorInt(getNavigationBarColor())
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    /**
     * In landscape, the first back press only returns to portrait. A press in portrait falls
     * through to the normal back behavior.
     */
    override fun onBackPressed() {
        if (ScreenUtils.isLandscape()){
            ScreenUtils.setPortrait(this)
            return
        }
        super.onBackPressed()
    }

    override fun initData() {
        // The player starts disabled in initView. This event shows and enables it, sets the cover
        // and source, and starts playback only when type is 2.
        LiveEventBus.get("LIVE", LiveEventEntity::class.java).observe(this) { entity ->
            binding.videoPlayer.apply {
                visibility = View.VISIBLE
                isEnabled = true
                //加载前的占位图
                loadCoverImage(entity.image, R.drawable.ic_live_empty)
                setUp(entity.url, false, "")
                if (entity.type == 2) startPlayLogic()
            }
        }

        // A value of 1 requests landscape and 0 requests portrait. Any other value is ignored.
        LiveEventBus.get("SCREEN_STATUS", Int::class.java).observe(this){
            when (it) {
                1 -> ScreenUtils.setLandscape(this)
                0 -> ScreenUtils.setPortrait(this)
            }
        }

        // This loading state stays until onPageFinished switches to content.
        showStateView(MultiStateView.VIEW_STATE_LOADING)
    }

    override fun initView() {
        binding.apply {
            // getView may return null, so the listener is attached only if an error view exists.
            // Clicks on it are throttled to one per 800 ms.
            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).also { view ->
                view?.setOnClickListener(
                    LiveThrottledClickListener(
                        view,
                        800,
                        this@LiveActivity
                    )
                )
            }
            videoPlayer.apply {
                isLockLand = true
                setRotateViewAuto(true)
                setReleaseWhenLossAudio(false)
                setShowFullAnimation(false)
                setIsTouchWiget(false)
                setShowTop(false)
                setRecordProgress(false)
                backButton.visibility = View.GONE
                isEnabled = false
            }
        }
    }

    /**
     * Internal so the throttled click listener can switch the state before reloading.
     */
    internal fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    override fun onPageFinished() {
        super.onPageFinished()
        showStateView(MultiStateView.VIEW_STATE_CONTENT)
    }
}
