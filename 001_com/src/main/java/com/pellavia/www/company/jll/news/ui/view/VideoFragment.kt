/*
 * Shows a video section as swipeable column pages in a ViewPager2, linked to a tab indicator, with
 * columns loaded through ColumnWorker and delivered on LiveEventBus channels named after modelId.
 * initView binds the pager, navigator and click listeners and starts in the loading state;
 * initData then subscribes to login changes, column lists and column errors, which switch the view
 * to content or error. Pull-to-refresh callbacks fade the tabs and search icon while the header is
 * dragged and run a loading animation during refresh. changeHeader recolours the status bar,
 * search icon and tab background for the current header style.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.ColumnList
import com.pellavia.comm.isVisible
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.comm.works.ColumnWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragVideoBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsFragmentStateAdapter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnMultiPurposeListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.gyf.immersionbar.ImmersionBar
import unnamed.ColumnNavAdapter
import unnamed.HeaderChangeListener
import unnamed.NewsListRefreshListener
import unnamed.ThemeSwitchListener
import unnamed.runOnUiThreadDelayed
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

class VideoFragment : BaseFragment<FragVideoBinding>(), NewsListRefreshListener,
  ThemeSwitchListener, HeaderChangeListener, OnMultiPurposeListener by SimpleMultiListener() {

  /**
   * Suffix of the "column" and "columnError" channel names and the id given to the sync and the
   * page adapter; it must be set before mFragmentAdapter is first read, because the lazy block
   * captures its value then.
   */
  @JvmField
  var modelId: String = ""

  @JvmField
  var currentIndex: Int = 0

  private val mFragmentAdapter by lazy { NewsFragmentStateAdapter(modelId, this) }
  private val mAdapter by lazy { ColumnNavAdapter(false, VideoFragmentMAdapterClosure2x1(this)) }
  private val navigator by lazy { CommonNavigator(requireContext()) }
  /**
   * Updated with the selected page each time the indicator and pager report a change.
   */
  internal var oldPosition: Int = 0

  override fun lazyData() {
    super.lazyData()
    // A new column sync starts here only when currentIndex is nonzero; a sync can also start from
    // a login change or a tap on the error view.
    if (currentIndex != 0) {
      ColumnWorker.startSync(modelId, requireContext())
    }
  }

  @SuppressLint("InflateParams")
  override fun initView() {
    // The loading view stays until a column update switches to content or an error message
    // switches to error.
    showStateView(MultiStateView.VIEW_STATE_LOADING)
    binding.run {
      statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this@VideoFragment)
      viewPager.adapter = mFragmentAdapter
      navigator.adapter = mAdapter
      magicIndicator.navigator = navigator
      ViewPager2Helper.bind(magicIndicator, viewPager) { position ->
        oldPosition = position
      }
      // Tapping the error view starts a new column sync
      multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { errorView ->
        errorView.setOnClickListener(SyncClickListener(errorView, 800L, this@VideoFragment))
      }
      searchIv.setOnClickListener(SearchClickListener(searchIv, 800L))
    }
  }

  override fun initData() {
    LiveEventBus.get<Any>("LOGIN_CHANGE").observe(this) {
      ColumnWorker.startSync(modelId, requireContext())
    }
    // Sticky, so a ColumnList posted before this subscription is still delivered; for modelId "5"
    // the channel is "column5".
    LiveEventBus.get("column" + modelId, ColumnList::class.java).observeSticky(this) {
      // Adapters and page limit are reset only for updates, but setClick runs for every list
      // posted.
      if (it.isUpdate) {
        binding.viewPager.offscreenPageLimit = 5
        mAdapter.setData(it.columns)
        mFragmentAdapter.setData(it.columns)
        showStateView(MultiStateView.VIEW_STATE_CONTENT)
        runOnUiThreadDelayed(200L, VideoFragmentInitDataClosure2x1(it, this))
      }
      setClick(it.column)
    }
    LiveEventBus.get("columnError" + modelId, String::class.java).observe(this) {
      toast(it)
      showStateView(MultiStateView.VIEW_STATE_ERROR)
    }
  }

  internal fun showStateView(viewState: Int) {
    binding.multiStateView.viewState = viewState
  }

  private fun setClick(entity: ColumnEntity?) {
    entity?.let {
      // indexOfFirst gives -1 when no loaded column has the same channelId, and then nothing is
      // selected.
      val index = mAdapter.columns.indexOfFirst { item -> item.channelId == it.channelId }
      if (index != -1 && index <= mAdapter.columns.size - 1) {
        // After 300 ms the pager jumps without animation and the navigator is moved by hand,
        // because setCurrentItem alone does not update the indicator here.
        runOnUiThreadDelayed(300L) {
          binding.viewPager.setCurrentItem(index, false)
          navigator.onPageSelected(index)
          navigator.onPageScrolled(index, 0f, 0)
        }
      }
    }
  }

  override fun onHeaderMoving(
    header: RefreshHeader?,
    isDragging: Boolean,
    percent: Float,
    offset: Int,
    headerHeight: Int,
    maxDragHeight: Int
  ) {
    // The tabs fade as the header opens: percent 0.4 gives alpha 0.6, and over-dragging to 1.5 is
    // capped at 1, giving 0.
    val viewAlpha = 1 - percent.coerceAtMost(1F)
    if (percent == 0F) {
      binding.refreshTv.isVisible(false)
    } else {
      binding.refreshTv.isVisible(true)
    }
    binding.refreshTv.translationY = offset.toFloat()
    binding.refreshTv.alpha = percent
    binding.magicIndicator.alpha = viewAlpha
    binding.searchIv.alpha = viewAlpha
  }

  override fun changeHeader(header: Header) {
    val this_ = this@VideoFragment
    immersionBar {
      keyboardEnable(true)
      navigationBarColorInt(this_.getNavigationBarColor())
      // Light status bar text is used for the transparent header or when SkinHelper reports dark
      // font; otherwise dark text with 0.2 status bar alpha.
      if (header == Header.TRANSPARENT || SkinHelper.isDarkFont()) {
        statusBarDarkFont(false)
      } else {
        statusBarDarkFont(true, 0.2f)
      }
    }
    mAdapter.setHeader(header)
    if (header == Header.TRANSPARENT) {
      binding.searchIv.setColorFilter(ContextCompat.getColor(this_.requireContext(), R.color.night_white))
      // Other observers of "tabBgChange" receive the night black colour for the transparent header
      // and null otherwise.
      LiveEventBus.get<Int>("tabBgChange").post(ContextCompat.getColor(this_.requireContext(), R.color.night_black))
    } else {
      binding.searchIv.clearColorFilter()
      LiveEventBus.get<Int>("tabBgChange").post(null)
    }
  }

  override fun onPause() {
    super.onPause()
    // Clears any tab background colour set by changeHeader when the fragment leaves the
    // foreground.
    LiveEventBus.get<Int>("tabBgChange").post(null)
  }

  override fun onTheme() {
    mAdapter.notifyDataSetChanged()
  }

  override fun onRefresh() {
    // The header-listener refresh only posts null to "eventNewsListTop"; the RefreshLayout
    // overload below drives the loading view.
    LiveEventBus.get("eventNewsListTop", String::class.java).post(null)
  }

  override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
    binding.loadingView.stop()
    binding.loadingView.isVisible(false)
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    binding.loadingView.start()
    binding.loadingView.isVisible(true)
  }

  override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
    // INVISIBLE keeps the label's layout space, and the offset is reset so the next drag starts
    // from zero.
    binding.refreshTv.visibility = View.INVISIBLE
    binding.refreshTv.translationY = 0F
  }
}
