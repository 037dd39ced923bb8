/*
 * Lists media accounts of one type, and opening a row sends its url to the /news/live route.
 * initView sets the title, the logo, the retry on the error page and the list. initData observes
 * the view model's request state and result, then calls getMediaList; the error page repeats that
 * call with the same type and channelId. listState, which the TV screen also uses, turns the
 * request state into loading or error pages. The result observer picks between the empty and
 * content pages.
 */
package com.pellavia.www.company.jll.media.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ActMediaListBinding
import com.therouter.TheRouter
import unnamed.StateEntity
import unnamed.apiState
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

/**
 * 微信（type 4）、微博（type 5）号列表，点开进入其页面
 **/
class MediaListActivity : BaseActivity<ActMediaListBinding>() {

    @JvmField
    var type = 4

    @JvmField
    var channelId = 0

    private val mMediaModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    val mAdapter by lazy { MediaListAdapter() }

    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    override fun initView() {
        // Only type 5 picks the weibo title and logo; any other value shows wechat.
        val weibo = type == 5
        setToolBartTitle(if (weibo) R.string.media_weibo else R.string.media_wechat)
        binding.logoIv.setImageDrawable(SkinHelper.getDrawable(if (weibo) R.drawable.ic_media_weibo else R.drawable.ic_media_wechat))
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.onClick {
            mMediaModel.getMediaList(type, channelId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        DividerDecoration.builder(this).color(SkinHelper.getColor(R.color.mine_line_color)).size(1, RecyclerView.HORIZONTAL).build().addTo(binding.recyclerView)
        // A null url is sent as an empty string.
        mAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/news/live")
                .withString("URL", mAdapter.getItem(position).url ?: "")
                .navigation()
        }
    }

    override fun initData() {
        // Observers are attached before the request because UnPeekLiveData never delivers values
        // set before observing.
        mMediaModel.mediaListLiveData.state.observeInActivity(this) { it.listState(::showStateView) }
        mMediaModel.mediaListLiveData.observeInActivity(this) {
            mAdapter.setList(it)
            showStateView(if (it.isEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
        }
        mMediaModel.getMediaList(type, channelId)
    }
}

/** 列表请求的状态（号列表与电视频道共用）：加载中；出错时提示并显示出错页 */
internal fun StateEntity.listState(show: (Int) -> Unit) = apiState(onBefore = { show(MultiStateView.VIEW_STATE_LOADING) }, onError = { msg, _ ->
    toast(msg)
    show(MultiStateView.VIEW_STATE_ERROR)
})
