/*
 * Pages short videos vertically in a ViewPager2 backed by NewsVideoStateAdapter. Outside cache
 * mode, pages come from getNewsList: page 1 replaces the data and later pages are added, and
 * selecting an item two from the end asks for more. loadData uses noMore, page and loadingPage to
 * skip repeated or useless requests, and loadingPage is cleared whenever data or an error comes
 * back. In cache mode only VideoProxy.cachedNews is shown, refresh is turned off and nothing is
 * requested. Comments from the "VIDEO_ADD_COMMENT" event go to the video at the pager's current
 * item.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.www.company.jll.news.databinding.FragVideoListBinding
import com.pellavia.www.company.jll.news.entity.SendComment
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import unnamed.AppPreferences
import unnamed.HeaderChangeListener
import unnamed.apiState
import com.pellavia.comm.weight.MultiStateView

/**
 * 竖向翻页的短视频列表：栏目（type 13）的视频一页一个，下拉刷新，翻到末尾加载下一页，
 * 播完自动播下一个；从新闻列表点开时（isCache）只放那一条视频
 */
class VideoListFragment : BaseFragment<FragVideoListBinding>() {

    @JvmField
    var column: ColumnEntity? = null

    @JvmField
    var modelId: String = ""

    @JvmField
    var initIndex: Int = 0

    /**
     * When true, only the cached video is shown and loadData makes no request.
     */
    @JvmField
    var isCache: Boolean = false

    internal var page = 1
    /**
     * Set when a page comes back empty. It blocks further paging until a refresh.
     */
    private var noMore = false
    /**
     * Page being requested right now, or 0 when idle. It stops the same page from being asked for
     * twice.
     */
    private var loadingPage = 0
    val mFragmentAdapter by lazy { NewsVideoStateAdapter(isCache, this) }
    val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    override fun initView() {
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: with 10 items, selecting position 8 or 9 calls loadData(), whose guards
                // may still ignore it.
                if (position >= mFragmentAdapter.itemCount - 2) loadData()
            }
        })
        // The refresh layout's load-more is off because page selection drives paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(!isCache)
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        (parentFragment as? OnMultiListener)?.let { binding.refreshLayout.setOnMultiListener(it) }
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { it.setOnClickListener(VideoListDebouncedClickListener(it, 800L, this)) }
    }

    override fun initData() {
        mModel.getNewsListLiveData.observeInFragment(this) {
            if (page == 1) mFragmentAdapter.setData(it) else mFragmentAdapter.addData(it.toMutableList())
            noMore = it.isEmpty()
            loadingPage = 0
            // initIndex is passed on only for the first page and only when it lies in 1 until the
            // list size. Index 0 is already current, and out-of-range values are ignored.
            if (page == 1 && initIndex in 1 until it.size) VideoListFragmentInitDataClosure3x1(this)(initIndex)
            page++
        }
        mModel.getNewsListLiveData.state.observeInFragment(this) {
            apiState(
                it,
                onComplete = VideoListFragmentInitDataClosure5x4x1(this),
                onError = { msg, code ->
                    loadingPage = 0
                    VideoListFragmentInitDataClosure5x4x2(this)(msg, code)
                },
                onSuccess = { showStateView(MultiStateView.VIEW_STATE_CONTENT) },
                onEmpty = VideoListFragmentInitDataClosure5x4x3(this)
            )
        }
        // 底部输入框的评论发给当前这条视频
        LiveEventBus.get("VIDEO_ADD_COMMENT", SendComment::class.java).observe(viewLifecycleOwner) {
            // With an empty list there is no current entity, so the comment is dropped.
            val entity = currentEntity() ?: return@observe
            mModel.sendComment(entity.contentid ?: 0, entity.channelId ?: 0, it.parentId, it.text)
        }
        mModel.sendCommentLiveData.state.observeInFragment(this) {
            apiState(
                it,
                onBefore = VideoListFragmentInitDataClosure5x2x1(this),
                onComplete = VideoListFragmentInitDataClosure5x2x2(this),
                onError = VideoListFragmentInitDataClosure5x2x3
            )
        }
        if (isCache) {
            val cached = VideoProxy.cachedNews
            if (cached == null) showStateView(MultiStateView.VIEW_STATE_EMPTY) else {
                mFragmentAdapter.setData(listOf(cached))
                noMore = true
                showStateView(MultiStateView.VIEW_STATE_CONTENT)
            }
        } else {
            showStateView(MultiStateView.VIEW_STATE_LOADING)
        }
    }

    override fun lazyData() {
        super.lazyData()
        if (!isCache) loadData(true)
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? HeaderChangeListener)?.changeHeader(Header.TRANSPARENT)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isCache) {
            binding.refreshLayout.finishRefresh()
            return
        }
        // A first-page load resets paging. Other loads stop when no more pages exist, when the
        // first page has not arrived yet (page == 1), or when this page is already being
        // requested. Example: after page 1 arrives, page is 2; selecting position 8 sets
        // loadingPage to 2; a later selection of 9 returns because loadingPage equals page.
        if (isFirstPage) {
            page = 1
            noMore = false
        } else if (noMore || page == 1 || loadingPage == page) return
        val column = column ?: return showStateView(MultiStateView.VIEW_STATE_EMPTY)
        loadingPage = page
        mModel.getNewsList(page, column.type ?: 13, column.channelId ?: 0, modelId)
    }

    internal fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    private fun currentEntity(): NewsEntity? = mFragmentAdapter.datas.getOrNull(binding.viewPager.currentItem)

    /**
     * Finds the visible child by ViewPager2's fragment tag, "f" plus the item id. Returns null if
     * that fragment isn't attached.
     */
    private fun currentPage(): VideoPageFragment? =
        childFragmentManager.findFragmentByTag("f" + mFragmentAdapter.getItemId(binding.viewPager.currentItem)) as? VideoPageFragment

    /** 当前视频播完：设置了自动播下一个时翻到下一个，否则重播 */
    internal fun onVideoComplete() {
        // The videoAutoNext setting picks which of the two completion closures runs.
        if (AppPreferences.videoAutoNext) VideoListFragmentInitDataClosure5x3x2(this)() else VideoListFragmentInitDataClosure5x3x3(this)()
    }

    /** 提示并翻到下一个；已是最后一个时重播 */
    fun autoPlayNext(onNext: (Int) -> Unit) {
        val next = binding.viewPager.currentItem + 1
        // Past the last item, the current video is replayed instead.
        if (next < mFragmentAdapter.itemCount) {
            VideoListFragmentInitDataClosure4x1(this)(next)
            onNext(next)
        } else {
            autoPlay()
        }
    }

    /** 从头重播当前视频 */
    fun autoPlay() {
        // Does nothing when the current page fragment can't be found.
        currentPage()?.play()
    }
}
