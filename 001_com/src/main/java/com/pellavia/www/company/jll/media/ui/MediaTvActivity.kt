/*
 * TV live screen. It loads the channel list into a two-column grid and plays the chosen channel's
 * stream in videoPlayer. A new list auto-plays its first channel, and a tap calls play. play moves
 * the single selection mark and starts the player on that channel. Request state shows loading or
 * error through listState, and the error page retries getMediaTvList.
 */
package com.pellavia.www.company.jll.media.ui

import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ActMediaTvBinding
import com.pellavia.comm.weight.MultiStateView

/**
 * 电视直播：频道列表，点选播放
 **/
class MediaTvActivity : BaseActivity<ActMediaTvBinding>() {

    @JvmField
    var type = 2

    @JvmField
    var channelId = 0

    private val mMediaModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    val mAdapter by lazy { MediaTvAdapter() }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player through VideoProxy once the screen is destroyed.
        VideoProxy.releaseAllVideos()
    }

    /** 选中并播放第 position 个频道 */
    private fun play(position: Int) {
        val bean = mAdapter.getItem(position)
        // Clearing every flag before setting one keeps exactly one channel marked.
        // notifyDataSetChanged redraws all rows because any of them may have changed.
        for (tv in mAdapter.data) {
            tv.isSelect = false
        }
        bean.isSelect = true
        mAdapter.notifyDataSetChanged()
        binding.videoPlayer.setUp(bean.live_url, false, bean.live_name)
        binding.videoPlayer.startPlayLogic()
    }

    override fun initView() {
        binding.toolbarTitleTv.setText(R.string.media_tv)
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.onClick {
            mMediaModel.getMediaTvList(channelId)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = mAdapter
        // Colour 0 gives transparent 12 dp gaps, including the outer sides of the grid.
        DividerDecoration.builder(this).color(0).size(12, TypedValue.COMPLEX_UNIT_DIP).showSideDividers().build().addTo(binding.recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            play(position)
        }
    }

    override fun initData() {
        mMediaModel.tvLiveData.state.observeInActivity(this) { it.listState(::showStateView) }
        mMediaModel.tvLiveData.observeInActivity(this) {
            mAdapter.setList(it)
            showStateView(if (it.isEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
            // Playback starts only for a non-empty list, since an empty one has no item 0 to
            // fetch.
            if (it.isNotEmpty()) play(0)
        }
        mMediaModel.getMediaTvList(channelId)
    }
}
