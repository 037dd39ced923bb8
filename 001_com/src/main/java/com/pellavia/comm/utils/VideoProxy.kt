/*
 * Process-wide holder for video playback state. It keeps a fill-screen flag, a news item handed
 * between screens, and per-URL playback positions in a SharedPreferences file named
 * video_progress. It also has a RecyclerView hook that releases playing players as their rows
 * detach.
 */
package com.pellavia.comm.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pellavia.comm.entity.NewsEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 视频播放器的统一入口
 */
object VideoProxy {
    /**
     * 画面是否铺满（启动页视频铺满，其余按比例）
     */
    var isShowFull = false
        private set

    fun releaseAllVideos() = GSYVideoManager.releaseAllVideos()

    /**
     * 列表里点开的视频新闻，交给视频列表页接着播
     */
    var cachedNews: NewsEntity? = null
        private set

    fun setCache(item: NewsEntity?) {
        cachedNews = item
    }

    fun setShowFull() {
        isShowFull = true
    }

    fun setShowDefault() {
        isShowFull = false
    }

    /**
     * 每个视频播到的位置（毫秒），下次从这里接着播
     */
    fun getVideoProgress(url: String?): Long = if (url.isNullOrEmpty()) 0 else SPUtils.getInstance("video_progress").getLong(url, 0)

    fun setVideoProgress(url: String?, progress: Long) {
        // Null or empty URLs are ignored, so they never get a saved position.
        if (!url.isNullOrEmpty()) SPUtils.getInstance("video_progress").put(url, progress)
    }

    fun backFromWindowFull() = GSYVideoManager.backFromWindowFull(ActivityUtils.getTopActivity())

    /**
     * 列表里正在播的视频随它的行滑出屏幕时停掉
     */
    fun bindRecycler(recyclerView: RecyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                // A detached row can nest players at any depth, so players walks the whole
                // subtree; only players in the playing state are released.
                players(view).filter { it.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING }.forEach { it.release() }
            }
        })
    }

    private fun players(view: View): List<GSYBaseVideoPlayer> = when (view) {
        is GSYBaseVideoPlayer -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
        else -> emptyList()
    }
}
