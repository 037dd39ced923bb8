package com.pellavia.www.company.jll.volunteer.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerProjectBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.therouter.TheRouter
import unnamed.apiState
import unnamed.setPageData

/**
 * 志愿者我的项目：分页列表，点开项目详情
 */
class VolunteerProjectActivity : BaseActivity<ActVolunteerProjectBinding>(), OnRefreshListener {

    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }
    private val mAdapter by lazy { VolunteerProjectAdapter() }
    private var page = 1

    private fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getVolunteerProject(page)
    }

    override fun initView() {
        setToolBartTitle(R.string.volunteer_project_title)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@VolunteerProjectActivity)
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.multiStateView.getView(1)?.setOnClickListener {
            binding.multiStateView.setViewState(3)
            loadData(true)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        mAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/volunteer/projectDetails").withInt("ID", mAdapter.getItem(position).id)
                .navigation(this)
        }
    }

    override fun initData() {
        mModel.getVolunteerProjectLiveData.observeInActivity(this) {
            mAdapter.setPageData(page, it) { binding.multiStateView.setViewState(0) }
            page++
        }
        mModel.getVolunteerProjectLiveData.state.observeInActivity(this) {
            apiState(
                it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) binding.multiStateView.setViewState(1) else mAdapter.loadMoreModule.loadMoreFail() },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { binding.multiStateView.setViewState(2) }
            )
        }
        binding.multiStateView.setViewState(3)
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }
}
