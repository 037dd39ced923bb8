/*
 * Shows one column's news in a RecyclerView, paging with a counter that loadData(true) resets to 1
 * and that goes up by one after each list arrives. Pull-to-refresh, the adapter's load-more,
 * sub-column changes and the list-top event all go through loadData, which asks NewsViewModel for
 * the page; results come back through getNewsListLiveData and its state stream. For a type 5
 * column with no saved city, location permission is requested and each located city is passed to
 * switchCity. switchCity's answer is posted on an event key that ends with modelId. FloatProxy
 * shows a floating banner read from system config.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.Constants
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.entity.ActivityData
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.NewsTopEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.LocationProxy
import com.pellavia.comm.utils.PermissionType
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONObject
import unnamed.AppPreferences
import unnamed.PermissionProxy
import unnamed.apiState
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

/**
 * 栏目新闻列表：下拉刷新、上拉加载（maxId 分页）、子栏目切换、城市栏目定位、浮动活动入口
 */
class NewsListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    @JvmField
    var column: ColumnEntity? = null

    @JvmField
    var modelId: String = ""

    @JvmField
    var showHeader: Boolean = false

    /**
     * Next page to request. It must stay 1 until the first page arrives, because the observer
     * handles the first page by checking page == 1.
     */
    internal var page = 1
    /**
     * Set only while handling the first page: true when its first item has style 33. Later pages
     * keep this value.
     */
    internal var isAddCls2 = false
    /**
     * Sub-column picked in the adapter. Null requests without one, and the value is kept across
     * refreshes.
     */
    private var subId: Int? = null

    internal val mAdapter by lazy(NewsListFragmentMAdapterClosure2(this))
    private val mFloatAdapter by lazy(NewsListFragmentMFloatAdapterClosure2)
    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    internal val mLocationProxy by lazy { LocationProxy(requireActivity(), mModel.locationLiveData) }
    internal val mFloatProxy by lazy { FloatProxy() }

    override fun initView() {
        binding.run {
            holderView.isVisible(showHeader)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            recyclerView.addOnScrollListener(NewsListFragmentInitViewClosure1x1(this@NewsListFragment))
            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { it.setOnClickListener(DebouncedReloadClickListener(it, 800L, this@NewsListFragment)) }
            refreshLayout.setOnRefreshListener(this@NewsListFragment)
            floatCloseFl.setOnClickListener(FloatCloseClickListener(floatCloseFl, 800L, this, this@NewsListFragment))
        }
        mAdapter.loadMoreModule.run {
            // Load-more fires when two items remain below the view and calls loadData() without a
            // reset, so it asks for the current page value.
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun initData() {
        mModel.getNewsListLiveData.observeInFragment(this) {
            if (page == 1) isAddCls2 = it.firstOrNull()?.style == 33
            mAdapter.setPageData(page, it, NewsListFragmentInitDataClosure2x4x2(this))
            // Raised only when data arrives, so a failed request leaves page unchanged and the
            // next load asks for the same page again.
            page++
        }
        mModel.getNewsListLiveData.state.observeInFragment(this) {
            apiState(
                it,
                onComplete = NewsListFragmentInitDataClosure2x5x1(this),
                onError = NewsListFragmentInitDataClosure2x5x2(this),
                onSuccess = NewsListFragmentInitDataClosure2x5x3(this),
                onEmpty = NewsListFragmentInitDataClosure2x5x4(this)
            )
        }
        // 子栏目切换后重新加载
        mAdapter.subColumnLiveData.observe(viewLifecycleOwner) {
            subId = it
            // Changing the sub-column restarts from page 1.
            loadData(true)
        }
        // 城市栏目：定位到的城市有栏目时切换过去
        mModel.locationLiveData.observeInFragment(this) {
            mModel.switchCity(modelId, it.city)
        }
        mModel.switchCityLiveData.observeInFragment(this) {
            // The key ends with modelId, so only listeners on this module's key get the switched
            // column.
            LiveEventBus.get(Constants.SWITCH_CITY_COLUMN + modelId, ColumnEntity::class.java).post(it)
        }
        LiveEventBus.get(Constants.EVENT_NEWS_LIST_TOP, String::class.java).observe(viewLifecycleOwner) {
            // Refreshes only when mBarProxy reports the UI as visible, so a hidden fragment
            // ignores the event.
            if (mBarProxy.isUIVisible()) onRefresh()
        }
        showStateView(MultiStateView.VIEW_STATE_LOADING)
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
        // Location is asked for only on type 5 columns when AppPreferences.city is empty.
        if (column?.type == 5 && AppPreferences.city.isEmpty()) {
            PermissionProxy(activity, PermissionType.LOCATION).launch(onGranted = NewsListFragmentLazyDataClosure(this))
        }
        mFloatProxy.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    /**
     * Scrolls to the top and starts the refresh layout, which calls onRefresh(refreshLayout) and
     * so loadData(true).
     */
    override fun onRefresh() {
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        // With no column nothing is requested and the empty state shows. Otherwise type defaults
        // to 8 and channelId to 0.
        val column = column ?: return showStateView(MultiStateView.VIEW_STATE_EMPTY)
        mModel.getNewsList(page, column.type ?: 8, column.channelId ?: 0, modelId, subId)
    }

    internal fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }

    internal fun setHeaderViewMargin() {
        binding.holderView.isVisible(false)
    }

    internal fun isNewsListBg() = showHeader

    /**
     * 列表是否离开顶部，告诉底部菜单换成“回到顶部”图标
     */
    internal fun sendTopStatus() {
        // canScrollVertically(-1) is true while content remains above, so the posted flag is true
        // once the list has left the top.
        val isTop = binding.recyclerView.canScrollVertically(-1)
        LiveEventBus.get(Constants.NEWS_LIST_TOP_CHANGE, NewsTopEntity::class.java).post(NewsTopEntity(modelId, isTop))
    }

    /**
     * 浮动活动入口：系统配置 floatActivity 有内容时显示，关闭后本页不再显示
     */
    inner class FloatProxy {
        /**
         * Once release() sets this, later show() calls stop before touching any view.
         */
        private var released = false

        fun show() {
            // If the floatActivity array is missing, show() returns at once. Invalid JSON or a
            // Gson failure is caught and treated as null.
            val list = try {
                GsonUtils.fromJson<List<ActivityData>>(
                    JSONObject(AppPreferences.systemConfig).optJSONArray("floatActivity")?.toString() ?: return,
                    GsonUtils.getListType(ActivityData::class.java)
                )
            } catch (e: Exception) {
                null
            }
            // An empty, missing or failed list leaves the float views as they were.
            if (released || list.isNullOrEmpty()) return
            binding.floatLl.isVisible(true)
            binding.floatCloseFl.isVisible(true)
            binding.floatBannerViewPager.setAdapter(mFloatAdapter)
            binding.floatBannerViewPager.create(list)
        }

        fun release() {
            released = true
        }
    }
}
