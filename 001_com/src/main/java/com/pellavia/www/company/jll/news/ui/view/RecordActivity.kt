/*
 * History screen with three tabs (news, video, special), each a router-built record list fragment
 * given TYPE 1 to 3. The toolbar clear button asks for confirmation in a dialog, then has the view
 * model clear only the current tab's records, using the tab index plus one as the type. When the
 * clear reply arrives, the activity toasts its message and starts a refresh on the fragment in the
 * current tab. The request state drives a loading dialog and an error toast.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.ui.adapter.SampleFragmentStateAdapter
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.comm.weight.showTips
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActRecordBinding
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.CommonTabAdapter
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.toast

/**
 * 浏览历史：新闻、视频、专题三个标签，清空当前标签的记录
 */
class RecordActivity : BaseActivity<ActRecordBinding>() {

    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    /**
     * Tab titles at text size 16; a tab click moves the pager to that index.
     */
    private val mAdapter by lazy {
        CommonTabAdapter(16f, arrayListOf(R.string.news, R.string.video, R.string.special)) {
            binding.viewPager.currentItem = it
        }
    }

    private val mFragmentAdapter by lazy {
        val list = SparseArray<Fragment>()
        // Index i maps to TYPE i + 1, the same offset the clear request uses, so tab 0 is type 1;
        // a null router result becomes an empty Fragment.
        for (i in 0..2) {
            list.put(i, TheRouter.build("/news/recordListSub").withInt("TYPE", i + 1).createFragment<Fragment>() ?: Fragment())
        }
        SampleFragmentStateAdapter(list, this)
    }

    override fun initView() {
        setToolBartTitle(R.string.mine_history)
        setToolBartMenuText(R.string.all_clear, R.color.colorPrimary, 13f) {
            MaterialDialog(this).show {
                showTips(
                    titleText = getString(R.string.comm_title),
                    messageText = getString(R.string.clear_record_tips),
                    onLeft = {
                        dismiss()
                        mModel.clearRecordNews(binding.viewPager.currentItem + 1)
                    },
                )
                // Ties the dialog to this activity's lifecycle.
                lifecycleOwner(this@RecordActivity)
            }
        }
        hideToolbarDivider()
        // Swiping is off, so pages change only through tab clicks.
        binding.viewPager.isUserInputEnabled = false
        // All three pages are kept alive, so their fragments can still be found by tag after tab
        // switches.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = mFragmentAdapter
        binding.magicIndicator.navigator = CommonNavigator(this).also {
            it.isAdjustMode = true
            it.adapter = mAdapter
        }
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initData() {
        mModel.clearRecordLiveData.observeInActivity(this) {
            it.msg?.let { msg -> toast(msg) }
            // FragmentStateAdapter tags the fragments it adds with "f" followed by the item id;
            // this lookup works only while that id equals the page position.
            val fragment = supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
            // The list refreshes only when that fragment is a RecordListFragment; a fragment of
            // any other type is left as it is.
            if (fragment is RecordListFragment) {
                (fragment.binding as FragNewsListBinding).refreshLayout.autoRefresh()
            }
        }
        mModel.clearRecordLiveData.state.observeInActivity(this) {
            apiState(it, onBefore = { showLoading(R.string.clear_loading) }, onComplete = { dismissLoading() },
                onError = { msg, _ -> toast(msg) })
        }
    }
}
