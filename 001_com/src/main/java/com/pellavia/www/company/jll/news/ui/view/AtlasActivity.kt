/*
 * Loads one gallery by contentId and pages through its images. Collect state is kept in step from
 * three sources: IsCollectWorker results, collection events on the event bus and a fresh check on
 * each resume while logged in. The page-selected handler serves both swipes and the first arrival
 * of data.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.Constants
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.works.CollectWorker
import com.pellavia.comm.works.IsCollectWorker
import com.pellavia.comm.works.ReportWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActAtlasBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.CollectionEvent
import unnamed.apiState
import unnamed.toast

/**
 * 图集：左右滑动看图（序号、标题、可展开的说明），点图片隐藏或显示其余内容；评论、收藏、分享（含举报）
 */
class AtlasActivity : BaseActivity<ActAtlasBinding>() {

    @JvmField
    var contentId: Int = 0

    val mModel: NewsViewModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    val mAdapter: AtlasAdapter by lazy { AtlasAdapter(AtlasActivityMAdapterClosure2x1(this)) }

    /** 刚翻到新的一页：说明收起 */
    var isScrolled = false

    /** 标题栏、说明和底栏是否显示 */
    var isShow = true

    private var isExpand = false

    /**
     * Last known collect state; it is shown by the icon and passed to the collect worker and the
     * share panel.
     */
    private var isCollect = false

    private val mShareProxy by lazy { ShareProxy(this) }

    override fun getStatusBarColor() = Color.BLACK

    override fun getNavigationBarColor() = Color.BLACK

    override fun initView() {
        binding.viewPager.adapter = mAdapter
        // Built once here and reused in initData for the current page when data arrives.
        val onSelected = AtlasActivityInitViewClosure1x2(binding, this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onSelected(position)
        })
        binding.backIv.setOnClickListener(BackClickListener(binding.backIv, 800, this))
        binding.menuIv.setOnClickListener(ShareViewClickListener(binding.menuIv, 800, this))
        binding.shareIv.setOnClickListener(ShareClickListener(binding.shareIv, 800, this))
        binding.collectionIv.setOnClickListener(CollectClickListener(binding.collectionIv, 800, this))
        binding.commentTv.setOnClickListener(CommentInputClickListener(binding.commentTv, 800, this))
        binding.commentLy.setOnClickListener(CommentWebClickListener(binding.commentLy, 800, this))
    }

    override fun initData() {
        mModel.getAtlasLiveData.observeInActivity(this) {
            val list = it.gallery.orEmpty()
            binding.sizeTv.text = "/${list.size}"
            mAdapter.setList(list)
            // Runs the handler for the current page once data is set, without waiting for a swipe.
            if (list.isNotEmpty()) AtlasActivityInitViewClosure1x2(binding, this)(binding.viewPager.currentItem)
        }
        mModel.getAtlasLiveData.state.observeInActivity(this) {
            it.apiState(onError = AtlasActivityInitDataClosure3x4x1(this))
        }
        mModel.sendCommentLiveData.observeInActivity(this) {
            toast(it.msg)
        }
        mModel.sendCommentLiveData.state.observeInActivity(this) {
            it.apiState(
                AtlasActivityInitDataClosure3x2x1(this),
                AtlasActivityInitDataClosure3x2x2(this),
                AtlasActivityInitDataClosure3x2x3
            )
        }
        // Both sources feed setCollect; bus events for other content ids are ignored by comparing
        // ids as strings.
        IsCollectWorker.liveData(this, this, contentId.toString()) { setCollect(it) }
        LiveEventBus.get(Constants.COLLECTION, CollectionEvent::class.java).observe(this) {
            if (it.targetId == contentId.toString()) setCollect(it.isCollection)
        }
        // Requested last, after all observers are registered.
        mModel.getAtlas(contentId)
    }

    override fun onResume() {
        // Rechecked on every resume while logged in, so a change made on another page shows here.
        super.onResume()
        //第三个参数为收藏类型：1 新闻
        if (AppPreferences.isLogin()) IsCollectWorker.startIsCollect(this, contentId.toString(), 1)
    }

    private fun setCollect(collect: Boolean) {
        isCollect = collect
        binding.collectionIv.isSelected = collect
        binding.collectionIv.setImageResource(if (collect) R.drawable.ic_atlas_collected else R.drawable.ic_atlas_collect)
    }

    /**
     * 未登录时打开登录页
     */
    fun login(): Boolean {
        // Returns true when logged in; otherwise opens the login page and returns false so the
        // caller stops.
        if (AppPreferences.isLogin()) {
            return true
        }
        TheRouter.build("/mine/login").navigation()
        return false
    }

    /**
     * 收藏 / 取消收藏（需登录）
     */
    fun startCollect() {
        // Sends the current isCollect with the content id and type 1.
        if (login()) CollectWorker.startCollect(this, isCollect, contentId.toString(), 1)
    }

    /**
     * 分享面板：海报用当前这张图片（可保存到相册），另有收藏与举报
     */
    fun openShare() {
        // Does nothing until the gallery has loaded. The poster uses the current page's image and
        // falls back to the shared image when the page has none; copy leaves the loaded
        // shareEntity unchanged.
        val share = mModel.getAtlasLiveData.value?.shareEntity ?: return
        val image = mAdapter.data.getOrNull(binding.viewPager.currentItem)?.imageURL
        mShareProxy.showShareDialog(
            share.copy(shareImg = image ?: share.shareImg),
            onReport = { reason -> ReportWorker.startPostReport(this, reason, contentId.toString(), 1) },
            hasCollect = isCollect,
            onCollectClick = { startCollect() }
        )
    }

    /**
     * 评论列表网页
     */
    fun openCommentWeb() {
        // contentId is formatted into COMMENT_URL, and the result is used as the route.
        TheRouter.build(String.format(Constants.COMMENT_URL, contentId)).navigation()
    }

    /**
     * 点说明文字时展开或收起；翻页后收起
     */
    fun setExpand() {
        // When collapsed and isScrolled is false, a tap expands the text and a second tap
        // collapses it. When isScrolled is true, the call collapses the text whatever its state
        // and clears the flag.
        isExpand = !isScrolled && !isExpand
        isScrolled = false
        binding.tvContent.maxLines = if (isExpand) Int.MAX_VALUE else 3
    }
}
