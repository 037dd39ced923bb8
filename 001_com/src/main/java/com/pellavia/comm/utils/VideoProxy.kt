package com.pellavia.comm.utils

import com.blankj.utilcode.util.ActivityUtils
import com.pellavia.comm.entity.NewsEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager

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

    fun backFromWindowFull() = GSYVideoManager.backFromWindowFull(ActivityUtils.getTopActivity())
}
