/*
 * Uses its own layout and hands the prepared and completion events to page callbacks. onPrepared
 * calls only the listener. When the completion callback returns true the video starts again;
 * otherwise, or when no callback is set, the parent's completion handling runs.
 */
package com.pellavia.comm.weight.video

import android.content.Context
import android.util.AttributeSet
import com.pellavia.comm.R
import com.pellavia.www.company.jll.comm.view.OnVideoPrepared
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 没有控制栏的播放器（启动页视频广告）：点击、准备完成、播放完成交给页面处理
 */
class EmptyControlVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var onVideoPrepared: OnVideoPrepared? = null

    private var onVideoAutoCompletion: (() -> Boolean)? = null

    override fun getLayoutId() = R.layout.empty_control_video

    fun setOnVideoClick(onClick: () -> Unit) = setOnClickListener { onClick() }

    fun setOnVideoPrepared(listener: OnVideoPrepared) {
        onVideoPrepared = listener
    }

    /**
     * 返回 true 时循环播放
     */
    fun setOnVideoAutoCompletion(listener: () -> Boolean) {
        onVideoAutoCompletion = listener
    }

    override fun onPrepared() {
        // The superclass onPrepared is not called here.
        onVideoPrepared?.onPrepared()
    }

    override fun onAutoCompletion() {
        // A null callback gives null, which is not true, so super.onAutoCompletion runs.
        if (onVideoAutoCompletion?.invoke() == true) startPlayLogic() else super.onAutoCompletion()
    }
}
