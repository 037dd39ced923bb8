/*
 * Shows a leader's résumé list: the view step attaches a linear layout manager and the adapter,
 * and each LeaderDetailsEntity posted under "LEADER_INFO" hands its resumesList to that adapter.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager

/**
 * 个人简历 List
 */
class LeaderResumeListFragment : BaseFragment<FragNewsListBinding>() {

    //领导简历
    private val mAdapter by lazy { LeaderResumeAdapter() }

    override fun initData() {
        // The fragment is the lifecycle owner of this observer, so posts are delivered according
        // to its lifecycle rather than indefinitely.
        LiveEventBus.get("LEADER_INFO", LeaderDetailsEntity::class.java).observe(this) {
            //渲染
            mAdapter.setList(it.resumesList)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
    }
}
