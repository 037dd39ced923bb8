/*
 * Newspaper reader. It fetches the issue list, reads the first issue's pages, and shows them as a
 * swipeable pager of page images or as a catalog list; both views get the same page list. The
 * bottom bar is a child PaperActionFragment. This fragment sends it page number, page name, issue
 * name and setOldSelect events through LiveEventBus, and hears back through PaperActionListener.
 * The flow is paperListLiveData, then load(first issue), then getPaperPages, then pagesLiveData,
 * which fills both adapters. paperId decides what the error page retries.
 */
package com.pellavia.www.company.jll.media.ui

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.FragPaperBinding
import com.pellavia.www.company.jll.media.databinding.FragPaperCatalogBinding
import com.pellavia.www.company.jll.media.databinding.FragPaperMainBinding
import com.pellavia.www.company.jll.media.databinding.FragPaperPagerBinding
import com.pellavia.www.company.jll.media.entity.Data2
import com.pellavia.www.company.jll.media.entity.PaperEntity
import unnamed.apiState
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

/**
 * 读报首页：最新一期的版面（左右翻）、目录、选版、往期；底部操作栏为 PaperActionFragment
 * 读报栏目（isColumn）里没有返回键，channelId 为 -1 时读默认报纸
 */
class PaperMainFragment : BaseFragment<FragPaperMainBinding>(), PaperActionListener {

    @JvmField
    var isColumn = false

    @JvmField
    var parentId = 0

    @JvmField
    var channelId = 0

    private val mModel by lazy { ViewModelProvider(this).get(PaperViewModel::class.java) }

    lateinit var pagerBinding: FragPaperPagerBinding

    lateinit var catalogBinding: FragPaperCatalogBinding

    val mPageAdapter by lazy { PaperPageAdapter() }

    val mCatalogAdapter by lazy { CatalogAdapter() }

    /** 当前这一期 */
    private var paperId = 0

    private fun showStateView(state: Int) {
        binding.stateView.viewState = state
    }

    override fun initView() {
        // The check keeps a bar that the fragment manager restored from being replaced. commitNow
        // adds the bar before initView goes on.
        if (childFragmentManager.findFragmentById(R.id.action_fl) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.action_fl, PaperActionFragment.newInstance(isColumn))
                .commitNow()
        }
        // Both layouts sit in contentFl at once; showPager switches which one is visible, and the
        // pager starts out shown.
        pagerBinding = FragPaperPagerBinding.inflate(layoutInflater, binding.contentFl, true)
        catalogBinding = FragPaperCatalogBinding.inflate(layoutInflater, binding.contentFl, true)
        catalogBinding.recyclerView.visibility = View.GONE
        catalogBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        catalogBinding.recyclerView.adapter = mCatalogAdapter
        pagerBinding.viewPager.adapter = mPageAdapter
        pagerBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val page = mPageAdapter.getItem(position)
                // A null page_num falls back to position + 1. For example, the third page is
                // announced as 3.
                LiveEventBus.get(PaperActionFragment.setPage, Int::class.java).post(page.page_num ?: (position + 1))
                LiveEventBus.get(PaperActionFragment.setPagerName, String::class.java).post(page.news_name ?: "")
            }
        })
        binding.stateView.getView(MultiStateView.VIEW_STATE_ERROR)?.onClick {
            // paperId 0 means no issue has loaded yet, so retry starts again from the issue list.
            // Otherwise only the current issue's pages are fetched again.
            if (paperId == 0) mModel.getPaperList(channelId) else mModel.getPaperPages(channelId, paperId)
        }
    }

    override fun initData() {
        mModel.paperListLiveData.observeInFragment(this) {
            // An empty issue list ends in the empty page; otherwise only the first issue is
            // opened.
            if (it.isEmpty()) {
                showStateView(MultiStateView.VIEW_STATE_EMPTY)
            } else {
                load(it[0])
            }
        }
        mModel.paperListLiveData.state.observeInFragment(this) {
            it.apiState(onBefore = { showStateView(MultiStateView.VIEW_STATE_LOADING) }, onError = { msg, _ ->
                toast(msg)
                showStateView(MultiStateView.VIEW_STATE_ERROR)
            })
        }
        mModel.pagesLiveData.observeInFragment(this) {
            mPageAdapter.setList(it)
            mCatalogAdapter.setList(it)
            showStateView(if (it.isEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
            if (it.isNotEmpty()) {
                // Going back to the first page without animation, and posting its number and name
                // here, keeps the bar in step with a newly loaded issue even when the pager was
                // already at position 0.
                pagerBinding.viewPager.setCurrentItem(0, false)
                LiveEventBus.get(PaperActionFragment.setPage, Int::class.java).post(it[0].page_num ?: 1)
                LiveEventBus.get(PaperActionFragment.setPagerName, String::class.java).post(it[0].news_name ?: "")
            }
        }
        mModel.pagesLiveData.state.observeInFragment(this) {
            it.apiState(onBefore = { showStateView(MultiStateView.VIEW_STATE_LOADING) }, onError = { msg, _ ->
                toast(msg)
                showStateView(MultiStateView.VIEW_STATE_ERROR)
            })
        }
        mModel.getPaperList(channelId)
    }

    /** 读某一期 */
    private fun load(paper: PaperEntity) {
        // A null paper_id is stored as 0, which the error-page retry treats as no issue loaded.
        paperId = paper.paper_id ?: 0
        LiveEventBus.get(PaperActionFragment.setOrderName, String::class.java).post(paper.name ?: "")
        mModel.getPaperPages(channelId, paperId)
    }

    private fun showPager(pager: Boolean) {
        pagerBinding.viewPager.visibility = if (pager) View.VISIBLE else View.GONE
        catalogBinding.recyclerView.visibility = if (pager) View.GONE else View.VISIBLE
    }

    /**
     * Both page actions only show the pager again, so the current page position is kept.
     */
    override fun toPage() = showPager(true)

    override fun toPager() = showPager(true)

    override fun toCatalog() = showPager(false)

    override fun toPages() {
        val pages = mPageAdapter.data
        // No dialog opens while no pages are loaded.
        if (pages.isEmpty()) return
        // Rows read as the page-number string followed by the name; a null page_num shows as 0.
        // Picking a row shows the pager and moves to that index, which fires onPageSelected and
        // updates the bar.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.paper_select_page)
            .setItems(pages.map { getString(R.string.page_number, it.page_num ?: 0) + "  " + (it.news_name ?: "") }.toTypedArray()) { _, which ->
                showPager(true)
                LiveEventBus.get<Any>(PaperActionFragment.setOldSelect).post(Unit)
                pagerBinding.viewPager.currentItem = which
            }
            .show()
    }

    override fun toOrder() {
        // The dialog lists the issues from the last issue-list result. Before one arrives, nothing
        // opens. Picking an issue reloads its pages through load.
        val papers = mModel.paperListLiveData.value ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.paper_order)
            .setItems(papers.map { it.name ?: "" }.toTypedArray()) { _, which ->
                load(papers[which])
            }
            .setOnDismissListener {
                // setOldSelect is posted on every dismissal, whether or not an issue was picked.
                LiveEventBus.get<Any>(PaperActionFragment.setOldSelect).post(Unit)
            }
            .show()
    }

    /**
     * 版面适配器：每页一个 PaperView
     */
    class PaperPageAdapter : BaseBindingAdapter<Data2, FragPaperBinding>() {
        /**
         * Each page's PaperView gets the whole Data2 for that page.
         */
        override fun convert(holder: BindingViewHolder<FragPaperBinding>, item: Data2) {
            holder.binding.paperView.setData(item)
        }
    }
}
