/*
 * Leader page for leaderId. It has a two-tab pager with the leader's news list, which gets the id,
 * and a resume list, plus a link to the leader info route. Name, description and avatar are not
 * fetched here: they arrive on the LEADER_INFO event bus channel, which initData observes for the
 * activity's lifecycle. A tab click sets the pager's current item, and ViewPager2Helper keeps the
 * indicator in step with swipes.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.loadURI
import com.pellavia.comm.onClick
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActLeaderDetailsBinding
import com.pellavia.www.company.jll.news.entity.LeaderDetailsEntity
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.CommonTabAdapter

/**
 * 领导详情：头像、姓名、简介（“详细信息”进入领导信息），下面是相关新闻与个人简历
 */
class LeaderDetailsActivity : BaseActivity<ActLeaderDetailsBinding>() {

    /**
     * The default 0 is passed unchanged to the info route and to the news list when nothing sets
     * it.
     */
    @JvmField
    var leaderId: Int = 0

    private val titles = listOf(R.string.leader_news, R.string.leader_resume)

    override fun initView() {
        setToolBartTitle(R.string.leader)
        binding.run {
            tvDetailsMore.onClick {
                TheRouter.build("/news/leaderInfo").withInt("ID", leaderId).navigation()
            }
            viewPager.offscreenPageLimit = titles.size
            viewPager.adapter = object : FragmentStateAdapter(this@LeaderDetailsActivity) {
                override fun getItemCount() = titles.size

                override fun createFragment(position: Int): Fragment = when (position) {
                    // Only the news page receives leaderId; the resume route is built with no
                    // arguments.
                    0 -> TheRouter.build("/news/leaderNewsList").withInt("ID", leaderId).createFragment()
                    else -> TheRouter.build("/news/leaderResumeList").createFragment()
                } ?: Fragment()
            }
            magicIndicator.navigator = CommonNavigator(this@LeaderDetailsActivity).apply {
                isAdjustMode = true
                adapter = CommonTabAdapter(titles = titles) { viewPager.currentItem = it }
            }
            ViewPager2Helper.bind(magicIndicator, viewPager)
        }
    }

    override fun initData() {
        // 新闻列表第一页带回领导的信息
        LiveEventBus.get("LEADER_INFO", LeaderDetailsEntity::class.java).observe(this) {
            // Null fields become empty text or an empty image URI.
            binding.tvName.text = it.name ?: ""
            binding.tvDetails.text = it.description ?: ""
            binding.newsIconIv.loadURI(it.logo ?: "")
        }
    }
}
