/*
 * Hosts the news home: a tab strip of columns over a ViewPager2 of column pages, both given the
 * same list by setColumns. Columns stored in the database show first. ColumnWorker then syncs from
 * the server and posts the result as a sticky column event. Errors, a new-column dot, a city
 * switch and login changes arrive as further bus events keyed by modelId. Tapping the current tab
 * either opens /news/location for the type-5 column or posts EVENT_NEWS_LIST_TOP with modelId.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.Constants
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.ColumnList
import com.pellavia.comm.isVisible
import com.pellavia.comm.onClick
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.comm.works.ColumnWorker
import com.pellavia.www.company.jll.news.databinding.FragNewsBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsFragmentStateAdapter
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.ColumnNavAdapter
import unnamed.Refreshable
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

/**
 * 新闻首页：栏目标签 + 栏目页面，搜索、扫一扫、栏目订阅入口
 */
class NewsFragment : BaseFragment<FragNewsBinding>(), Refreshable {

    @JvmField
    var modelId: String = ""

    @JvmField
    var currentIndex: Int = 0

    /**
     * Lazy, so modelId must be set before the view is built.
     */
    private val mFragmentAdapter by lazy { NewsFragmentStateAdapter(modelId, this) }
    private val mAdapter by lazy { ColumnNavAdapter(false) { onTabClick(it) } }
    private val navigator by lazy { CommonNavigator(requireContext()) }

    override fun initView() {
        showStateView(MultiStateView.VIEW_STATE_LOADING)
        binding.run {
            statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this@NewsFragment)
            viewPager.adapter = mFragmentAdapter
            navigator.adapter = mAdapter
            magicIndicator.navigator = navigator
            ViewPager2Helper.bind(magicIndicator, viewPager)
            // A retry shows loading and resyncs the columns. The result comes back through the
            // column event.
            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.onClick {
                showStateView(MultiStateView.VIEW_STATE_LOADING)
                ColumnWorker.startSync(modelId, requireContext())
            }
            newsTopCl.setOnClickListener(SearchClickListener(newsTopCl, 800L))
            scanIv.onClick { TheRouter.build("/comm/scan").navigation() }
            moreSubscribeIv.onClick {
                TheRouter.build("/news/subscribe").withString("modelid", modelId).navigation()
            }
        }
    }

    override fun initData() {
        // 先显示库里的栏目，再从服务端同步
        AppDatabase.db.columnDao.getAllByModelAndGroups(modelId, 1)?.takeIf { it.isNotEmpty() }?.let { setColumns(it) }

        // Observed as sticky, so a sync that finished before this observer existed still applies.
        // Columns are only replaced when isUpdate is set, but the column the event names is
        // selected either way.
        LiveEventBus.get("column$modelId", ColumnList::class.java).observeSticky(this) {
            if (it.isUpdate) setColumns(it.columns)
            selectColumn(it.column)
        }
        LiveEventBus.get(Constants.COLUMN_ERROR + modelId, String::class.java).observe(this) {
            toast(it)
            // The error view only replaces an empty tab strip, so columns already shown stay.
            if (mAdapter.count == 0) showStateView(MultiStateView.VIEW_STATE_ERROR)
        }
        LiveEventBus.get(Constants.COLUMN_NEW + modelId, Boolean::class.java).observeSticky(this) {
            binding.dotIv.isVisible(it == true)
        }
        LiveEventBus.get(Constants.SWITCH_CITY_COLUMN + modelId, ColumnEntity::class.java).observe(this) { city ->
            val index = mAdapter.columns.indexOfFirst { it.type == 5 }
            // The city column replaces whichever column has type 5 and is then selected. Without
            // such a column, the event is ignored.
            if (index != -1) {
                val columns = ArrayList(mAdapter.columns).apply { set(index, city) }
                setColumns(columns)
                selectColumn(city)
            }
        }
        LiveEventBus.get<Any>(Constants.LOGIN_CHANGE).observe(this) {
            ColumnWorker.startSync(modelId, requireContext())
        }
    }

    override fun lazyData() {
        super.lazyData()
        ColumnWorker.startSync(modelId, requireContext())
    }

    override fun onRefresh() {
        LiveEventBus.get(Constants.EVENT_NEWS_LIST_TOP, String::class.java).post(modelId)
    }

    private fun setColumns(columns: List<ColumnEntity>) {
        binding.viewPager.offscreenPageLimit = 1
        mAdapter.setData(columns)
        mFragmentAdapter.setData(columns)
        // An empty list shows the empty view instead of blank pages.
        showStateView(if (columns.isEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
    }

    private fun selectColumn(entity: ColumnEntity?) {
        // Matches by channelId. A null entity matches only a column whose channelId is null;
        // otherwise nothing is selected.
        val index = mAdapter.columns.indexOfFirst { it.channelId == entity?.channelId }
        if (index != -1) {
            binding.viewPager.setCurrentItem(index, false)
            // The tab strip is told of the new page directly, at offset 0, alongside the jump
            // without animation.
            navigator.onPageSelected(index)
            navigator.onPageScrolled(index, 0f, 0)
        }
    }

    private fun onTabClick(position: Int) {
        // A tap on another tab switches the page. A tap on the current tab opens location for the
        // type-5 column, or otherwise refreshes.
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.currentItem = position
        } else if (mAdapter.columns[position].type == 5) {
            TheRouter.build("/news/location").withString("modelid", modelId).navigation()
        } else {
            onRefresh()
        }
    }

    private fun showStateView(viewState: Int) {
        binding.multiStateView.viewState = viewState
    }
}
