/*
 * Shows search results for searchText on four pages: three routed fragments that differ by type,
 * plus a poster list, all in a ViewPager2 tied to a tab indicator. The fragments are built once,
 * when the lazy fragment adapter is first used in initView, and each takes searchText as its DATA
 * argument. searchText must therefore already hold the query before initView runs, or the pages
 * search with the default empty value. Both the cancel text and the search text close the page
 * through the debounced back listener.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.ui.adapter.SampleFragmentStateAdapter
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.www.company.jll.news.R
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pellavia.www.company.jll.news.databinding.ActSearchListBinding
import unnamed.CommonTabAdapter

/**
 *
 * @Description: 搜索结果页
 */
class SearchListActivity: BaseActivity<ActSearchListBinding>() {

    /**
     * 搜索值
     */
    @JvmField
    var searchText: String = ""

    /**
     * 导航适配器
     */
    private val mAdapter: CommonTabAdapter by lazy {
        CommonTabAdapter(17f,
            arrayListOf(
                R.string.news, R.string.video, R.string.special, R.string.reporter
            )
        ) {
            // A tab tap moves the pager to the same index, so the tab order must match fragment
            // keys 0 to 3.
            binding.viewPager.currentItem = it
        }
    }
    /**
     * ViewPager2适配器
     */
    private val mFragmentAdapter by lazy {
        SampleFragmentStateAdapter(SparseArray<Fragment>().also {
            val getFragment = {type:Int ->
                TheRouter.build("/news/searchListSub")
                    .withString("DATA", searchText)
                    .withInt("TYPE",type)
                    .createFragment() ?: Fragment()
            }
            // Keys are page positions: types 1 to 3 go to positions 0 to 2, and a route that
            // yields no fragment falls back to an empty Fragment.
            it.put(0, getFragment(1))
            it.put(1, getFragment(2))
            it.put(2, getFragment(3))
            it.put(3, TheRouter.build("/news/searchPosterListSub")
                .withString("DATA", searchText)
                .createFragment() ?: Fragment())
        }, this)
    }

    override fun initView() {
        binding.apply {
            searchCancelTv.setOnClickListener(DebouncedBackClickListener(searchCancelTv, 800L, this@SearchListActivity))
            searchTv.setOnClickListener(DebouncedBackClickListener(searchTv, 800L, this@SearchListActivity))
            searchTv.text = searchText
            viewPager.run {
                // With only four pages, a limit of 4 keeps every page created and retained.
                offscreenPageLimit = 4
                adapter = mFragmentAdapter
            }
            magicIndicator.navigator = CommonNavigator(this@SearchListActivity).apply {
                isAdjustMode = true
                adapter = mAdapter
            }
            ViewPager2Helper.bind(magicIndicator, viewPager)
        }
    }

    override fun initData() {
    }
}
