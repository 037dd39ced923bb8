package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.clickDelay
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActSpecialBinding
import com.pellavia.www.company.jll.news.databinding.LayoutSpecialHeadBinding
import com.pellavia.www.company.jll.news.entity.SpecialEntity
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.pellavia.www.company.jll.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.CommonUtils
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.setPageData

/**
 * 专题：头图、简介、分类栏目（点一个只看该栏目，再点取消），下面是专题的新闻；下拉刷新、上拉加载
 */
class SpecialActivity : BaseActivity<ActSpecialBinding>(), OnRefreshListener {

    @JvmField
    var specialId: Int = 0

    private val mModel by lazy { ViewModelProvider(this)[NewsViewModel::class.java] }
    internal var page = 1
    private var subId: Int? = null
    internal val mAdapter by lazy { NewsListAdapter(lifecycle) }
    internal val mColumnAdapter by lazy { SpecialColumnAdapter() }
    internal val headBinding by lazy { LayoutSpecialHeadBinding.inflate(layoutInflater) }
    private val mSkeletonProxy by lazy { SkeletonProxy() }

    override fun initView() {
        headBinding.clsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        headBinding.clsRecyclerView.adapter = mColumnAdapter
        mAdapter.addHeaderView(headBinding.root)
        binding.recyclerView.apply {
            layoutManager = FastScrollLinearLayoutManager(this@SpecialActivity)
            adapter = mAdapter
        }
        binding.multiStateView.getView(1)?.clickDelay {
            showStateView(3)
            loadData(true)
        }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.apply {
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun initData() {
        mModel.getSpecialDetailsLiveData.observeInActivity(this) {
            if (page == 1) showHead(it)
            val list = it.newsList.orEmpty()
            mAdapter.setPageData(page, list) {}
            mAdapter.finishMore(list)
            showStateView(0)
            page++
        }
        mModel.getSpecialDetailsLiveData.state.observeInActivity(this) {
            apiState(
                it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (page == 1) showStateView(1) else mAdapter.loadMoreModule.loadMoreFail() }
            )
        }
        // 选中（或取消）一个栏目后从第一页重新加载
        mColumnAdapter.subColumnLiveData.allowNull(true).observeInActivity(this) {
            subId = it?.classifyId
            loadData(true)
        }
        showStateView(3)
        loadData(true)
    }

    private fun showHead(special: SpecialEntity) {
        setToolBartTitle(special.title ?: "")
        headBinding.topIv.loadURI(special.titlePic ?: "", CommonUtils.dp2px(360f), CommonUtils.dp2px(180f))
        headBinding.abstractTv.text = special.description ?: ""
        headBinding.abstractTv.isVisible(!special.description.isNullOrEmpty())
        val columns = special.classify.orEmpty()
        columns.forEach { it.isSelected = it.classifyId == subId }
        mColumnAdapter.setList(columns)
        headBinding.classTv.isVisible(columns.isNotEmpty())
        headBinding.clsRecyclerView.isVisible(columns.isNotEmpty())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getSpecialDetails(page, specialId, subId)
    }

    /**
     * 3（加载中）第一次加载时显示骨架屏，其余状态先去掉骨架屏
     */
    internal fun showStateView(state: Int) {
        if (state == 3 && mAdapter.data.isEmpty()) {
            mSkeletonProxy.showViewSkeleton(binding.show, lifecycle, R.layout.view_special_page_skeleton)
            return
        }
        mSkeletonProxy.hide()
        binding.multiStateView.viewState = state
    }
}
