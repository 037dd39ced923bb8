/*
 * Message center with four tabs. Each ViewPager2 page is a routed list fragment whose TYPE is its
 * position plus one, and the magic indicator tabs are bound to the pager through ViewPager2Helper.
 */
package com.pellavia.www.company.jll.mine.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActMineMessageBinding
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.CommonTabAdapter

/**
 * 我的消息：推送、评论、回复、系统四类，每类一个 MessageListFragment
 */
class MineMsgActivity : BaseActivity<ActMineMessageBinding>() {

    /**
     * The list order sets page positions: position 0, push, is sent as TYPE 1.
     */
    private val titles = listOf(R.string.msg_push, R.string.msg_comment, R.string.msg_reply, R.string.msg_system)

    override fun initView() {
        setToolBartTitle(R.string.msg_title)
        // All four pages are kept alive, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                TheRouter.build("/mine/messageList").withInt("TYPE", position + 1).createFragment<Fragment>() ?: Fragment()
        }
        binding.magicIndicator.navigator = CommonNavigator(this).also {
            it.isAdjustMode = true
            // Tapping a tab moves the pager to that tab's index.
            it.adapter = CommonTabAdapter(titles = titles) { index -> binding.viewPager.currentItem = index }
        }
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initData() {}
}
