/*
 * Adapts the progress view callbacks: onHide becomes onSeekCancel, and onProgressChanging widens
 * its ints to Long for onSeeking. setVideoProgress forwards to VideoProxy.
 */
package unnamed

import com.pellavia.comm.utils.VideoProxy

/**
 * 短视频进度条的拖动回调：拖动中、取消、拖到某处
 */
interface VideoSeekListener : OnProgressListener {
    fun onSeekCancel()

    fun onSeeking(progress: Long, max: Long)

    override fun onHide() = onSeekCancel()

    override fun onProgressChanging(progress: Int, max: Int) = onSeeking(progress.toLong(), max.toLong())
}

/**
 * ShortVideoProgressView 的回调
 */
interface OnProgressListener {
    fun onHide()

    fun onProgressChanging(progress: Int, max: Int)

    fun onSeekTo(progress: Long)
}

/** 记下这个视频播到哪里 */
fun setVideoProgress(url: String?, progress: Long) = VideoProxy.setVideoProgress(url, progress)
