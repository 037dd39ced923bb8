package com.pellavia.comm.utils

import com.blankj.utilcode.util.ActivityUtils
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

    fun setShowFull() {
        isShowFull = true
    }

    fun setShowDefault() {
        isShowFull = false
    }

    fun backFromWindowFull() = GSYVideoManager.backFromWindowFull(ActivityUtils.getTopActivity())
}
