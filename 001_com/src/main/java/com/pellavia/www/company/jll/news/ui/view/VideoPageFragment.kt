/*
 * One page of a video pager for entity. initView sets up the player, title and cover, the like,
 * comment, share and landscape buttons, and a progress bar that seeks when dragged. initData loads
 * the like state, comment count and play count through NewsViewModel and writes the like state
 * into digg, whose setter redraws the like button and count. Playback starts in play(), which
 * onVideoResume calls, and it seeks to a saved position only when isCache is true. Play and
 * completion events go out on the VIDEO_PLAY and VIDEO_COMPLETE bus channels, and the position is
 * saved per URL as the video plays.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.like.LikeButton
import com.like.OnLikeListener
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.toVideoStatistics
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.utils.VideoLifecycleObserver
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.works.DiggWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragVideoPageBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import unnamed.getIcon
import unnamed.setVideoProgress

/**
 * 一条短视频：进入时播放、离开时停下；点赞、评论、分享、横屏全屏，拖动底部进度条跳播
 */
class VideoPageFragment : BaseFragment<FragVideoPageBinding>(), VideoLifecycleObserver {

    @JvmField
    var entity: NewsEntity? = null

    @JvmField
    var isCache: Boolean = false

    internal var commentDialogFragment: CommentDialogFragment? = null
    internal val mShareProxy by lazy { ShareProxy(requireActivity()) }
    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    /** 点赞状态和点赞数 */
    var digg: DiggEntity? = null
        set(value) {
            field = value
            binding.likeButton.isLiked = value?.isDigg == true
            binding.likeTv.text = (value?.diggNum ?: 0).toString()
        }

    override fun initView() {
        // With no entity the page stays unconfigured, and initData and play return early in the
        // same way.
        val entity = entity ?: return
        binding.titleTv.text = entity.title ?: ""
        binding.player.run {
            setUp(entity.videoUrl, true, entity.title)
            loadCoverImage(entity.titlePics.getIcon())
            setOnVideoPrepared {
                // The loading indicator that play shows is hidden once the player is prepared.
                binding.loading.isVisible(false)
                LiveEventBus.get<Any>("VIDEO_PLAY").post(entity.toVideoStatistics())
            }
            setOnVideoAutoCompletion {
                LiveEventBus.get<Any>("VIDEO_COMPLETE").post(entity.toVideoStatistics())
                // The saved position is reset to 0, so the next cached start begins at the
                // beginning.
                setVideoProgress(entity.videoUrl, 0)
                (parentFragment as? VideoListFragment)?.onVideoComplete() ?: play()
                true
            }
            setGSYVideoProgressListener { _, _, position, duration ->
                binding.progressView.updateProgress(position, duration)
                // The position is saved under the video URL on each progress tick; play reads it
                // back when isCache is true.
                setVideoProgress(entity.videoUrl, position)
            }
        }
        binding.progressView.setProgressListener(VideoPlayerProgressListener(binding, entity))
        binding.likeLy.setOnClickListener { VideoPageFragmentInitViewClosure1x3x5(binding)() }
        binding.likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                // Marks the video as liked locally, sends the like through DiggWorker with the
                // content id, then addPraise raises the count.
                digg = (digg ?: DiggEntity()).apply { isDigg = true }
                DiggWorker.startPostDigg(requireContext(), "${entity.contentid}")
                addPraise()
            }

            // 点过赞的不能取消
            override fun unLiked(likeButton: LikeButton) {
                likeButton.isLiked = true
            }
        })
        binding.commentLy.setOnClickListener(CommentButtonClickListener(binding.commentLy, 800L, this))
        binding.shareLy.setOnClickListener(ShareButtonClickListener(binding.shareLy, 800L, this))
        binding.landscapeLl.setOnClickListener(PlayVideoClickListener(binding.landscapeLl, 800L, this))
    }

    override fun initData() {
        val entity = entity ?: return
        mModel.getVideoPageLiveData.observeInFragment(this) {
            digg = it.diggEntity
            binding.commentTv.text = (it.commentNum ?: 0).toString()
            binding.numberTv.text = getString(R.string.video_play_num, it.playNum ?: 0)
        }
        // A null contentid requests id 0.
        mModel.getVideoPage(entity.contentid ?: 0)
    }

    /** 点赞数加一 */
    internal fun addPraise() {
        val current = digg ?: DiggEntity()
        // Example: a count of 12 becomes 13, and a null count becomes 1; assigning digg at the end
        // runs its setter to redraw.
        current.diggNum = (current.diggNum ?: 0) + 1
        current.isDigg = true
        digg = current
    }

    /** 从头（从列表页带来时从上次的位置）开始播放 */
    fun play() {
        val entity = entity ?: return
        binding.loading.isVisible(true)
        binding.progressView.resetProgress()
        // The progress bar is reset first; the player then seeks to the position saved for the URL
        // when isCache is true, and to 0 otherwise.
        binding.player.setSeekOnStart(if (isCache) VideoProxy.getVideoProgress(entity.videoUrl) else 0)
        binding.player.startPlayLogic()
    }

    override fun onVideoResume() {
        play()
    }
}
