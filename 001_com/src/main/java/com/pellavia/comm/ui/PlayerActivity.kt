/*
 * Plays one video in binding.c, using url and title, and resumes from the progress VideoProxy
 * holds for that url. initView gives the back and fullscreen buttons tap filters that call back
 * into this activity, and the hardware back key may in turn route through the fullscreen button.
 * OrientationUtils is shared by the fullscreen listener and onBackPressed and is released in
 * onDestroy. Lifecycle events are handed on to VideoLifecycleObserver's default handlers.
 */
package com.pellavia.comm.ui

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.databinding.ActivityPlayBinding
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.VideoLifecycleObserver
import com.pellavia.comm.utils.VideoProxy
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.blankj.utilcode.util.ScreenUtils

class PlayerActivity : BaseActivity<ActivityPlayBinding>(), VideoLifecycleObserver {
    /**
     * Lazy so that it attaches to binding.c on first use, which is a tap, a back press or
     * onDestroy.
     */
    val orientationUtils: OrientationUtils by lazy {
        OrientationUtils(this, binding.c)
    }
    /**
     * When true, initView forces landscape and the fullscreen button finishes the activity instead
     * of rotating.
     */
    @JvmField
    var isFullScreen = false
    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""

    override fun initImmersionBar() {
        val fullScreenBar = ImmersionBar.with(this)
        fullScreenBar.navigationBarColorInt(getNavigationBarColor())
        fullScreenBar.hideBar(BarHide.FLAG_HIDE_BAR)
        fullScreenBar.fullScreen(true)
        fullScreenBar.statusBarDarkFont(false)
        // Only a layout that has status_bar_view hands it to ImmersionBar as the status bar view.
        findViewById<View>(R.id.status_bar_view).takeIf { it != null }?.let {
            fullScreenBar.statusBarView(it)
        }
        fullScreenBar.init()
    }

    override fun initData() {
    }

    override fun initView() {
        binding.c.apply {
            // Reads url and title here, so both must be set before initView runs.
            setUp(url, true, title)
            //增加title
            titleTextView.visibility = View.VISIBLE
            //设置返回键
            backButton.visibility = View.VISIBLE
            //设置旋转
            fullscreenButton.setOnClickListener(FullscreenClickListener(fullscreenButton, 800, this@PlayerActivity))
            //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
            if (isFullScreen) {
                ScreenUtils.setLandscape(this@PlayerActivity)
            }
            //是否可以滑动调整
            isTouchWiget = true
            //设置返回按键功能
            backButton.setOnClickListener(BackClickListener(backButton, 800, this@PlayerActivity))
            //设置进度
            setSeekOnStart(VideoProxy.getVideoProgress(url))
            // Runs after setSeekOnStart so that playback begins at the saved position for url.
            startPlayLogic()
        }
    }

    override fun onBackPressed() {
        // When screenType is 0, the back key goes through the fullscreen button's tap filter.
        // Otherwise the video callbacks are cleared before the default back handling runs.
        if (orientationUtils.screenType == 0) {
            binding.c.fullscreenButton.performClick()
        } else {
            binding.c.setVideoAllCallBack(null)
            super.onBackPressed()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes whether the screen is portrait to isVisible after every configuration change,
        // such as a rotation.
        findViewById<View>(R.id.status_bar_view).takeIf { it != null }?.let {
            isVisible(it, ScreenUtils.isPortrait())
        }
    }

    override fun onDestroy() {
        // If nothing used orientationUtils earlier, reading it here creates it just to release its
        // listener.
        orientationUtils.releaseListener()
        super.onDestroy()
    }

    /**
     * Each of these three hooks only calls the interface's default behaviour for its event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onVideoDestroy() {
        super<VideoLifecycleObserver>.onVideoDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onVideoPause() {
        super<VideoLifecycleObserver>.onVideoPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onVideoResume() {
        super<VideoLifecycleObserver>.onVideoResume()
    }
}
