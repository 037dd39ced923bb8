/*
 * Plays FrameCache frames on an ImageView, one per frameDuration, by reposting a single Runnable
 * through the view's message queue.
 */
package unnamed

import android.widget.ImageView

/**
 * 在 ImageView 上逐帧播放 FrameCache 的帧；setOneShot(false) 时循环播放
 */
class FrameAnimation(private val imageView: ImageView, private val frameDuration: Long = 50L) {
    private var oneShot = true
    private var index = 0

    private val nextFrame = object : Runnable {
        override fun run() {
            val frames = FrameCache.getInstance().frames
            imageView.setImageResource(frames[index])
            // The index advances after each frame is shown. At the end, a one-shot run stops on
            // the last frame and a looping run wraps to 0. For example, 3 frames show 0, 1, 2,
            // then stop or repeat.
            if (++index == frames.size) {
                if (oneShot) return
                index = 0
            }
            imageView.postDelayed(this, frameDuration)
        }
    }

    fun setOneShot(oneShot: Boolean) {
        this.oneShot = oneShot
    }

    fun start() {
        // stop comes first, so a second start doesn't leave two posting chains running at once.
        stop()
        index = 0
        imageView.post(nextFrame)
    }

    fun stop() {
        imageView.removeCallbacks(nextFrame)
    }
}
