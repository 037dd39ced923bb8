/*
 * Shows a special topic: a header inflated on its own and added to NewsListAdapter, a three-column
 * category grid, and then the topic's news. The news is paged through PageLoader, which calls
 * getSpecialDetails with its page, specialId and subId. Each response redraws the header only on
 * page 1, adds its newsList and raises pages.page. Picking or clearing a category stores its
 * classifyId in subId and reloads from page 1.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseActivity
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
import unnamed.CommonUtils
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.setPageData
import com.pellavia.comm.weight.MultiStateView

/**
 * 专题：头图、简介、分类栏目（点一个只看该栏目，再点取消），下面是专题的新闻；下拉刷新、上拉加载
 */
class SpecialActivity : BaseActivity<ActSpecialBinding>() {

    @JvmField
    var specialId: Int = 0

    private val mModel by lazy { ViewModelProvider(this)[NewsViewModel::class.java] }
    /**
     * classifyId of the selected category. Null means no category filter.
     */
    private var subId: Int? = null
    internal val mAdapter by lazy { NewsListAdapter(lifecycle) }
    internal val mColumnAdapter by lazy { SpecialColumnAdapter() }
    /**
     * Inflated on its own and added as the adapter's header, so it scrolls with the news.
     */
    internal val headBinding by lazy { LayoutSpecialHeadBinding.inflate(layoutInflater) }
    private val mSkeletonProxy by lazy { SkeletonProxy() }
    private val pages by lazy { PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView, ::showStateView) { mModel.getSpecialDetails(it, specialId, subId) } }

    override fun initView() {
        headBinding.clsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        headBinding.clsRecyclerView.adapter = mColumnAdapter
        mAdapter.addHeaderView(headBinding.root)
        binding.recyclerView.apply {
            layoutManager = FastScrollLinearLayoutManager(this@SpecialActivity)
            adapter = mAdapter
        }
    }

    override fun initData() {
        mModel.getSpecialDetailsLiveData.observeInActivity(this) {
            // The header is rebuilt only for the first page, so later pages keep the current
            // header and selection.
            if (pages.page == 1) showHead(it)
            val list = it.newsList.orEmpty()
            mAdapter.setPageData(pages.page, list) {}
            mAdapter.finishMore(list)
            showStateView(MultiStateView.VIEW_STATE_CONTENT)
            // Raised only after data arrives, so the next load asks for the following page.
            pages.page++
        }
        // An error on page 1 shows the error view. On later pages only load-more is marked failed,
        // so the loaded news stays visible.
        mModel.getSpecialDetailsLiveData.state.observeInActivity(this) {
            apiState(
                it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ -> if (pages.page == 1) showStateView(MultiStateView.VIEW_STATE_ERROR) else mAdapter.loadMoreModule.loadMoreFail() }
            )
        }
        // 选中（或取消）一个栏目后从第一页重新加载
        mColumnAdapter.subColumnLiveData.allowNull(true).observeInActivity(this) {
            // A cleared selection arrives as null (allowNull is set), which removes the filter.
            subId = it?.classifyId
            pages.load(true)
        }
        pages.reload()
    }

    private fun showHead(special: SpecialEntity) {
        setToolBartTitle(special.title ?: "")
        headBinding.topIv.loadURI(special.titlePic ?: "", CommonUtils.dp2px(360f), CommonUtils.dp2px(180f))
        headBinding.abstractTv.text = special.description ?: ""
        headBinding.abstractTv.isVisible(!special.description.isNullOrEmpty())
        val columns = special.classify.orEmpty()
        // Marks the category whose classifyId equals subId, so the selection is kept after
        // reloads.
        columns.forEach { it.isSelected = it.classifyId == subId }
        mColumnAdapter.setList(columns)
        // The title and grid are hidden when the topic has no categories.
        headBinding.classTv.isVisible(columns.isNotEmpty())
        headBinding.clsRecyclerView.isVisible(columns.isNotEmpty())
    }

    /**
     * 3（加载中）第一次加载时显示骨架屏，其余状态先去掉骨架屏
     */
    internal fun showStateView(state: Int) {
        // The skeleton replaces the loading view only while the adapter is empty. Returning here
        // leaves the state view unchanged; later loads use the normal loading state.
        if (state == MultiStateView.VIEW_STATE_LOADING && mAdapter.data.isEmpty()) {
            mSkeletonProxy.showViewSkeleton(binding.show, lifecycle, R.layout.view_special_page_skeleton)
            return
        }
        // Every other state first hides the skeleton, so it never covers content or errors.
        mSkeletonProxy.hide()
        binding.multiStateView.viewState = state
    }
}
