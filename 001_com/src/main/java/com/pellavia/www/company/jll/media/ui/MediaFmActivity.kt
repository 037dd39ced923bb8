/*
 * Screen that loads a list of audio streams, shows them in a list, plays the chosen one and lets
 * the user set the music-stream volume. initView wires the list, the retry view, the play button
 * and the volume bar. initData observes the view model's load state and list data, then asks for
 * the list. Each list delivery fills the adapter and plays the first item. start and stop share
 * currentPosition and isPlaying, which drive the list selection and the play button icon.
 */
package com.pellavia.www.company.jll.media.ui

import android.media.AudioManager
import android.widget.Checkable
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ActMediaFmBinding
import com.pellavia.comm.utils.VideoProxy
import com.blankj.utilcode.util.VolumeUtils
import unnamed.apiState
import unnamed.toast
import kotlin.jvm.JvmField
import com.pellavia.comm.weight.MultiStateView

/**
 * FM广播
 **/
class MediaFmActivity : BaseActivity<ActMediaFmBinding>(), SeekBar.OnSeekBarChangeListener {

    /**
     * Passed unchanged to getMediaList, both on first load and on every retry.
     */
    @JvmField
    var type = 5
    @JvmField
    var channelId = 0

    private val mMediaModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    private val mAdapter by lazy {
        MediaFMAdapter()
    }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any playback still running when the screen goes away.
        VideoProxy.releaseAllVideos()
    }

    //当前正播放的索引
    private var currentPosition = 0

    //当前状态是否播放
    private var isPlaying = false

    /**
     * The position must be a valid index into the adapter data. For example, tapping item 2 of 5
     * clears all five selection flags, sets index 2, then refreshes the whole list.
     */
    private fun start(currentPosition: Int) {
        binding.fmAudio.isEnabled = true

        //设置音频流
        val bean = mAdapter.getItem(currentPosition)
        binding.fmAudio.setUp(bean.url, false, "")
        //开始播放
        binding.fmAudio.startPlayLogic()

        // Remembered so the play button can restart this same item after stop.
        this.currentPosition = currentPosition

        for (media in mAdapter.data) {
            media.isSelect = false
        }
        mAdapter.data[currentPosition].isSelect = true
        mAdapter.notifyDataSetChanged()

        //修改按钮状态
        isPlaying = true
        updatePlayImage()
    }

    private fun stop() {
        // Playback is released rather than paused, so resuming goes back through start and calls
        // setUp again.
        VideoProxy.releaseAllVideos()
        isPlaying = false
        updatePlayImage()
    }

    private fun updatePlayImage() {
        // The icon shows the action the button will take: the stop icon while playing, the play
        // icon otherwise.
        binding.playIv.setImageDrawable(SkinHelper.getDrawable(if (isPlaying) R.drawable.ic_fm_stop else R.drawable.ic_fm_play))
    }

    override fun initData() {
        mMediaModel.mediaListLiveData.state.observeInActivity(this) {
            // Handles only the loading and error views; the content view is shown by the data
            // observer below.
            it.apiState(onBefore = {
                showStateView(MultiStateView.VIEW_STATE_LOADING)
            }, onError = { msg, _ ->
                toast(msg)
                showStateView(MultiStateView.VIEW_STATE_ERROR)
            })
        }
        mMediaModel.mediaListLiveData.observeInActivity(this) {
            mAdapter.setList(it)
            showStateView(MultiStateView.VIEW_STATE_CONTENT)
            // Auto-plays the first item on every delivery, including reloads after a retry.
            if (it.isNotEmpty()) start(0)
        }
        mMediaModel.getMediaList(type, channelId)
    }

    override fun initView() {
        setToolBartTitle(R.string.broadcast)
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { retryView ->
            retryView.setOnClickListener {
                //800毫秒内防重复点击
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted click are ignored, but a Checkable
                // view always passes.
                if (currentTimeMillis - retryView.lastClickTime > 800L || retryView is Checkable) {
                    retryView.lastClickTime = currentTimeMillis
                    mMediaModel.getMediaList(type, channelId)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            start(position)
        }

        val decoration = DividerDecoration.builder(this).color(0).size(16, RecyclerView.VERTICAL).showLastDivider().build()
        decoration.addTo(binding.recyclerView)

        binding.fmAudio.setRecordProgress(false)
        // Stays disabled until start enables it.
        binding.fmAudio.isEnabled = false//等初始化完毕才设置为true
        binding.playIv.setOnClickListener {
            //800毫秒内防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.playIv.lastClickTime > 800L || binding.playIv is Checkable) {
                binding.playIv.lastClickTime = currentTimeMillis
                if (isPlaying) {
                    stop()
                } else if (currentPosition < mAdapter.data.size) {
                    start(currentPosition)
                }
            }

        }

        //调节音量的
        binding.seekBar.setOnSeekBarChangeListener(this)
        // The bar's range matches the system music volume, so progress maps directly to a volume
        // step.
        binding.seekBar.max = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
        binding.seekBar.progress = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags change the volume, so setting progress in code, as in initView, does
        // not.
        if (fromUser)
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    /**
     * Required by the listener interface; nothing to do here.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
