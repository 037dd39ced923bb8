package com.pellavia.www.company.jll.mine.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActMineMessageBinding
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 我的消息：推送、评论、回复、系统四类，每类一个 MessageListFragment
 */
class MineMsgActivity : BaseActivity<ActMineMessageBinding>() {

    private val titles = intArrayOf(R.string.msg_push, R.string.msg_comment, R.string.msg_reply, R.string.msg_system)

    override fun initView() {
        setToolBartTitle(R.string.msg_title)
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                TheRouter.build("/mine/messageList").withInt("TYPE", position + 1).createFragment<Fragment>() ?: Fragment()
        }
        binding.magicIndicator.navigator = CommonNavigator(this).also {
            it.isAdjustMode = true
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ColorTransitionPagerTitleView(context).apply {
                        setText(titles[index])
                        normalColor = SkinHelper.getColor(R.color.primaryText)
                        selectedColor = SkinHelper.getColor(R.color.colorPrimary)
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(SkinHelper.getColor(R.color.colorPrimary))
                    }
            }
        }
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initData() {}
}
