/*
 * Seek listener for the video page. It hides the moreCl panel while the user drags and shows it
 * again when the seek ends or is cancelled.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.www.company.jll.news.databinding.FragVideoPageBinding

import unnamed.VideoSeekListener
import unnamed.setVideoProgress

internal class VideoPlayerProgressListener(
    private val binding: FragVideoPageBinding,
    private val entity: NewsEntity
) : VideoSeekListener {
    override fun onSeekCancel() {
        binding.moreCl.isVisible(true)
    }

    override fun onSeeking(progress: Long, max: Long) {
        binding.moreCl.isVisible(false)
    }

    override fun onSeekTo(progress: Long) {
        var p = progress
        // Negative positions are clamped to 0 before being saved for the URL and shown on the
        // progress view.
        if (p < 0) p = 0
        setVideoProgress(entity.videoUrl, p)
        binding.progressView.updatePosition(p)
        // When currentState is 2 the player seeks in place; in any other state startPlayLogic
        // starts playback instead.
        if (binding.player.currentState == 2)
            binding.player.seekTo(p)
        else
            binding.player.startPlayLogic()
        binding.moreCl.isVisible(true)
    }
}
