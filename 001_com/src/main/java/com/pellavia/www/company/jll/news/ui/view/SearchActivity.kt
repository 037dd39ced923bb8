/*
 * Search screen that shows stored history and server-supplied hot keywords as horizontal chips,
 * and turns a chosen or typed keyword into navigation to the search results route. Every way of
 * searching goes through search, which records the keyword, refreshes the history section, routes
 * with the keyword as "DATA" and then closes this screen. initData shows the history, observes the
 * view model's hot-keyword list and its request state, and only then starts the fetch.
 * ClearHistoryClickListener calls back into showSearchHistory, and SearchThrottledClickListener
 * into onBackPressed.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActSearchBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.toast

class SearchActivity : BaseActivity<ActSearchBinding>() {

    @JvmField
    var searchContent: String = ""
    /**
     * Created lazily on first use, scoped to this activity through ViewModelProvider.
     */
    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    private val hotAdapter: SearchAdapter by lazy { SearchAdapter(R.layout.item_search_hot) }
    private val historyAdapter: SearchAdapter by lazy {
        SearchAdapter(R.layout.item_search_historical)
    }

    /**
     * History is saved and redrawn before navigating. finish removes this screen, so going back
     * from the results does not return here.
     */
    private fun search(text: String) {
        AppPreferences.addSearchHistory(text)
        showSearchHistory()
        TheRouter.build("/news/searchList")
            .withString("DATA", text)
            .navigation()
        finish()
    }

    /**
     * Shows the history chips only when AppPreferences reports stored history. Otherwise it sets
     * the whole section to GONE so it takes no space.
     */
    fun showSearchHistory() {
        if (AppPreferences.isSearchHistory()) {
            historyAdapter.setList(AppPreferences.getSearchHistory())
            binding.searchHistoricalRecordLy.visibility = View.VISIBLE
        } else {
            binding.searchHistoricalRecordLy.visibility = View.GONE
        }
    }

    override fun initData() {
        showSearchHistory()
        mModel.getSearchHotsLiveData.observeInActivity(this) { it: List<String>? ->
            hotAdapter.setList(it)
        }
        // Maps the request state to showing and dismissing the loading indicator, and shows the
        // failure text as a toast.
        mModel.getSearchHotsLiveData.state.observeInActivity(this) { it ->
            apiState(it, {
                showLoading()
            }, {
                dismissLoading()
            }, { text, _ ->
                text.toast()
            })
        }
        // Called after both observers are registered, so the loading state and the resulting list
        // reach them.
        mModel.getSearchHots()
    }

    override fun initView() {
        binding.searchCancelTv.setOnClickListener(
            SearchThrottledClickListener(binding.searchCancelTv, 800L, this)
        )
        binding.clearHistoricalRecordTv.setOnClickListener(
            ClearHistoryClickListener(binding.clearHistoricalRecordTv, 800L, this)
        )
        binding.historicalRecordRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this).setScrollingEnabled(false)
                .setOrientation(ChipsLayoutManager.HORIZONTAL).build()
        binding.historicalRecordRecyclerView.adapter = historyAdapter
        // A tap passes the tapped history keyword straight into search.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            search(historyAdapter.getItem(position))
        }
        binding.hotSearchRecyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this).setScrollingEnabled(false)
                .setOrientation(ChipsLayoutManager.HORIZONTAL).build()
        binding.hotSearchRecyclerView.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            search(hotAdapter.getItem(position))
        }
        // Only IME_ACTION_SEARCH is consumed by returning true. Any other action returns false and
        // keeps its default handling.
        binding.searchEdt.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(binding.searchEdt)
                    val text = binding.searchEdt.text.toString()
                    val hintText = binding.searchEdt.hint.toString()
                    // An empty query falls back to the hint when it holds a suggested keyword
                    when {
                        // Example: empty input with the hint set from searchContent searches that
                        // keyword. Empty input with the default hint only shows the hint text as a
                        // toast.
                        TextUtils.isEmpty(text) && !TextUtils.equals(hintText, getString(R.string
                            .search_hint)) -> {
                            search(hintText)
                        }

                        !TextUtils.isEmpty(text) -> {
                            search(text)
                        }

                        else -> {
                            R.string.search_hint.toast()
                        }
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // The hint set here is what the empty-query branch compares against the default
        // search_hint string.
        if (searchContent.isNotEmpty()) {
            binding.searchEdt.hint = searchContent
        }
    }
}
