/*
 * Shows one header entry held in info: its title, intro and icon, a subscribe button, and a
 * two-page pager with the entry's news list and its QR code page. A tap on the subscribe button
 * calls disHeader or addHeader on PartyNumberViewModel, depending on info.isding. The observers in
 * initData toast each reply, flip isding only when code is 0, and redraw the button through
 * showSubscribed. Both requests share one loading dialog and one error handler through their state
 * streams. ViewPager2Helper.bind keeps the tab strip and the pager in step, and the tab adapter's
 * click closure receives this activity.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.loadURI
import com.pellavia.comm.onClick
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActHeaderDetailsBinding
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.CommonTabAdapter
import unnamed.CommonUtils
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.showLoading

/**
 * 党端号详情：号的介绍、订阅/取消订阅，下面是它的新闻与二维码
 */
class HeaderDetailsActivity : BaseActivity<ActHeaderDetailsBinding>() {

    /**
     * Every read of info below tolerates null: a null info leaves the texts empty, loads an empty
     * image URI and makes the subscribe tap return early.
     */
    @JvmField
    var info: HeaderEntity? = null

    internal val mModel by lazy { ViewModelProvider(this)[PartyNumberViewModel::class.java] }

    private val titles = listOf(R.string.header_news, R.string.header_qr_code)

    /** 新闻、二维码两页的标题，点标题翻页 */
    private val mAdapter by lazy {
        CommonTabAdapter(titles = titles, onClick = HeaderDetailsActivityMAdapterClosure2x1(this))
    }

    override fun initView() {
        setToolBartTitle(info?.title ?: "")
        binding.run {
            partyTitleTv.text = info?.title ?: ""
            contentTv.text = info?.produce ?: ""
            iconImg.loadURI(info?.titleimg ?: "", CommonUtils.dp2px(56f), CommonUtils.dp2px(56f))
            showSubscribed()
            subscribeTv.onClick {
                // Without a siteid no request is sent, so the button keeps its current look.
                val id = info?.siteid ?: return@onClick
                // isding 1 means subscribed and sends an unsubscribe; any other value, null
                // included, sends a subscribe request.
                if (info?.isding == 1) mModel.disHeader(id) else mModel.addHeader(id)
            }
            // The limit equals the page count (2), so once both pages are built they are kept
            // rather than recreated on tab switches.
            viewPager.offscreenPageLimit = titles.size
            viewPager.adapter = object : FragmentStateAdapter(this@HeaderDetailsActivity) {
                override fun getItemCount() = titles.size

                override fun createFragment(position: Int): Fragment = when (position) {
                    // The news page gets id 0 when info or its siteid is null; the Elvis after the
                    // when puts in an empty Fragment if the router returns null for either route.
                    0 -> TheRouter.build("/news/headerNews").withInt("ID", info?.siteid ?: 0).createFragment()
                    else -> TheRouter.build("/news/headerQRCode").withParcelable("DATA", info).createFragment()
                } ?: Fragment()
            }
            magicIndicator.navigator = CommonNavigator(this@HeaderDetailsActivity).apply {
                isAdjustMode = true
                adapter = mAdapter
            }
            ViewPager2Helper.bind(magicIndicator, viewPager)
        }
    }

    override fun initData() {
        mModel.addHeaderLiveData.observeInActivity(this) {
            CommonUtils.toast(it.msg)
            // Only a reply with code 0 changes the local flag; showSubscribed still runs on
            // failure and redraws the unchanged state.
            if (it.code == 0) info?.isding = 1
            showSubscribed()
        }
        mModel.disHeaderLiveData.observeInActivity(this) {
            CommonUtils.toast(it.msg)
            if (it.code == 0) info?.isding = 0
            showSubscribed()
        }
        // Subscribe and unsubscribe states drive the same loading dialog and use the same error
        // closure.
        mModel.addHeaderLiveData.state.observeInActivity(this) {
            apiState(it, onBefore = { showLoading() }, onComplete = { dismissLoading() },
                onError = HeaderDetailsActivityInitDataClosure1x4x3)
        }
        mModel.disHeaderLiveData.state.observeInActivity(this) {
            apiState(it, onBefore = { showLoading() }, onComplete = { dismissLoading() },
                onError = HeaderDetailsActivityInitDataClosure1x4x3)
        }
    }

    /** 订阅按钮：已订阅 / 订阅 */
    private fun showSubscribed() {
        val subscribed = info?.isding == 1
        binding.subscribeTv.run {
            setText(if (subscribed) R.string.subscribed else R.string.subscribe)
            background = SkinHelper.getDrawable(if (subscribed) R.drawable.subscribed_background else R.drawable.subscribe_background)
            setTextColor(SkinHelper.getColor(if (subscribed) R.color.subscribed_bg else R.color.subscribe_bg))
        }
    }
}
