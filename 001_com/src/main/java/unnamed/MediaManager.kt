/*
 * Holds one MediaPlayer reference shared through a lazy singleton; release() frees the player and
 * clears the reference so the next user starts from null.
 */
package unnamed

import android.media.MediaPlayer

/**
 * 音频播放（广播、语音播报）共用的播放器
 */
class MediaManager private constructor() {
    var player: MediaPlayer? = null

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        private val single by lazy { MediaManager() }

        fun getInstance() = single
    }
}
