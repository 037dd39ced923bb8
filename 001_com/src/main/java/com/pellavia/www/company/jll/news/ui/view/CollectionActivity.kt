/*
 * Shows a three-tab screen of collected items, each tab a routed fragment in a ViewPager2 that is
 * linked to a MagicIndicator tab bar. Swiping is turned off, so pages change through the tabs. The
 * toolbar menu opens a confirm dialog that asks the view model to clear the current tab's
 * collection. The activity then watches the clear result to show its message and refresh the
 * visible list, and watches the request state to show or hide a loading dialog.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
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
import unnamed.dp2px
import unnamed.showLoading
import unnamed.toast

class CollectionActivity : BaseActivity<ActRecordBinding>() {

    private val mModel: NewsViewModel by lazy {
        ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    /**
     * Tab order must match the fragment positions 0 to 2, because a tapped tab's index is used
     * directly as the page index.
     */
    private val mAdapter: CommonTabAdapter by lazy {
        CommonTabAdapter(
            tabTextSize = 16f,
            titles = arrayListOf(
                R.string.news,
                R.string.video,
                R.string.reporter,
            )
        ) {
            binding.viewPager.currentItem = it
        }
    }

    private val mFragmentAdapter: SampleFragmentStateAdapter by lazy {
        val list = SparseArray<Fragment>()
        // If the router returns null, an empty Fragment still fills the slot so positions stay
        // aligned. The TYPE values 1 and 2 match the clear type derived later from the page index.
        list.put(0, TheRouter.build("/news/collectionListSub").withInt("TYPE", 1).createFragment<Fragment>() ?: Fragment())
        list.put(1, TheRouter.build("/news/collectionListSub").withInt("TYPE", 2).createFragment<Fragment>() ?: Fragment())
        list.put(2, TheRouter.build("/news/collectionPosterListSub").createFragment<Fragment>() ?: Fragment())
        SampleFragmentStateAdapter(list, this)
    }

    override fun initView() {
        setToolBartTitle(R.string.mine_collection)
        // The clear type is the current page plus one: page 0 gives 1, page 1 gives 2 and page 2
        // gives 3.
        setToolBartMenuText(R.string.all_clear, R.color.colorPrimary, 13f) {
            MaterialDialog(this).show {
                showTips(
                    titleText = getString(R.string.comm_title),
                    messageText = getString(R.string.clear_collection_tips),
                    onLeft = {
                        dismiss()
                        mModel.clearNewsCollection(binding.viewPager.currentItem + 1)
                    },
                )
                // Ties the dialog to this activity's lifecycle so it is dismissed when the
                // activity is destroyed.
                lifecycleOwner(this@CollectionActivity)
            }
        }
        hideToolbarDivider()
        val rightLayoutParams =
            binding.toolbar.toolbarMenuTv.layoutParams as ConstraintLayout.LayoutParams
        // Moves the menu text 6dp in from the toolbar's end edge.
        rightLayoutParams.marginEnd = dp2px(6f)

        binding.viewPager.isUserInputEnabled = false
        // A limit of 3 keeps all pages attached, so the current page's fragment can still be found
        // by tag after a clear.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = mFragmentAdapter
        binding.magicIndicator.navigator = CommonNavigator(this).also {
            it.isAdjustMode = true
            it.adapter = mAdapter
        }
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initData() {
        mModel.clearCollectionLiveData.observeInActivity(this) {
            it.msg?.let { msg -> toast(msg) }
            // FragmentStateAdapter tags its fragments with "f" + position
            val fragment = supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
            // Only a CollectionListFragment gets a pull-to-refresh. A page of any other type is
            // left as it is.
            if (fragment != null && fragment is CollectionListFragment) {
                (fragment.binding as FragNewsListBinding).refreshLayout.autoRefresh()
            }
        }
        // Shows the loading dialog before the request, hides it once the request completes, and
        // toasts the message on error.
        mModel.clearCollectionLiveData.state.observeInActivity(this) {
            apiState(it,
                onBefore = {
                    showLoading(R.string.clear_loading)
                }, onComplete = {
                    dismissLoading()
                }, onError = { msg, _ -> toast(msg) })
        }
    }
}
