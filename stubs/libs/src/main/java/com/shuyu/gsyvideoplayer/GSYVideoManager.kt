// Stand-in for GSYVideoPlayer's GSYVideoManager (io.github.carguo:gsyvideoplayer), which the Maven registry does not serve.
// Tracks the players that were started, so that pause, resume and release reach them.
package com.shuyu.gsyvideoplayer

import android.content.Context
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.util.Collections
import java.util.WeakHashMap

object GSYVideoManager {
    private val players: MutableSet<GSYBaseVideoPlayer> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /** Called by the stand-in's player when it starts and when it is released (not part of the real API). */
    @JvmStatic
    fun register(player: GSYBaseVideoPlayer, started: Boolean) {
        if (started) players.add(player) else players.remove(player)
    }

    private fun each(action: (GSYBaseVideoPlayer) -> Unit) = synchronized(players) { players.toList() }.forEach(action)

    @JvmStatic
    fun releaseAllVideos() = each { it.release() }

    @JvmStatic
    fun onPause() = each { it.onVideoPause() }

    @JvmStatic
    fun onResume() = each { it.onVideoResume() }

    /** The stand-in never opens a separate full-window player, so there is none to go back from. */
    @JvmStatic
    fun backFromWindowFull(context: Context?): Boolean = false
}
