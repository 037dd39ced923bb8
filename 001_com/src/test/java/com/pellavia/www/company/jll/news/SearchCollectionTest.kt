/*
 * Tests search, collections and the reading history under Robolectric, opening screens by
 * TheRouter routes and taking each started activity from AppTest.next. setUp clears the search
 * history and signs out, tearDown signs out again, and tests that need an account sign in as user
 * 1001. Collections and history are filled through the screens or the API and read back tab by
 * tab: page switches the ViewPager2 and waits for the fragment tagged f plus the index to finish
 * its first load. A tab is cleared through the toolbar button and the dialog's 确定.
 */
package com.pellavia.www.company.jll.news

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.mine.ui.LoginActivity
import com.pellavia.www.company.jll.news.databinding.FragNewsListBinding
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.view.CollectionActivity
import com.pellavia.www.company.jll.news.ui.view.CollectionPosterListFragment
import com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity
import com.pellavia.www.company.jll.news.ui.view.RecordActivity
import com.pellavia.www.company.jll.news.ui.view.SearchActivity
import com.pellavia.www.company.jll.news.ui.view.SearchListActivity
import com.pellavia.www.company.jll.news.ui.view.SearchListFragment
import com.pellavia.www.company.jll.news.ui.view.SearchPosterListFragment
import com.pellavia.comm.base.BaseFragment
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.start

@RunWith(RobolectricTestRunner::class)
class SearchCollectionTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.searchHistory = ""
        AppPreferences.logout()
    }

    @After
    fun tearDown() {
        AppTest.destroyAll()
        AppPreferences.logout()
    }

    private fun signIn() = AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))

    /** A screen opened by its route, as the news tab's search box and the mine tab's items do. */
    private fun open(route: String) = TheRouter.build(route).navigation().let { AppTest.next() }

    /** The page [index] of a tabbed screen, once its first page shows in place of the skeleton (or fails, or is empty). */
    private fun <F : BaseFragment<*>> page(activity: FragmentActivity, pager: ViewPager2, index: Int): F {
        pager.currentItem = index
        return waitFor {
            @Suppress("UNCHECKED_CAST")
            (activity.supportFragmentManager.findFragmentByTag("f$index") as F?)
                ?.takeIf { state(it) != 0 || (it.binding as FragNewsListBinding).recyclerView.adapter is BaseQuickAdapter<*, *> }
        }
    }

    /**
     * The cast holds only for pages whose binding is FragNewsListBinding.
     */
    private fun state(fragment: Fragment) = ((fragment as BaseFragment<*>).binding as FragNewsListBinding).multiStateView.viewState

    private fun listed(fragment: BaseFragment<*>) =
        ((fragment.binding as FragNewsListBinding).recyclerView.adapter as NewsListAdapter).data

    private fun search(keyword: String): SearchListActivity {
        val activity = open("/news/search") as SearchActivity
        activity.binding.searchEdt.setText(keyword)
        // The editor's search action takes the typed keyword to the results screen.
        activity.binding.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return AppTest.next() as SearchListActivity
    }

    private fun article(): NewsEntity = runBlocking {
        // The first row of type 1 on page 1 of column 1001, used as the article to open, collect
        // and read.
        ApiClient.api.getNewsList(mapOf("modelid" to "163", "categoryId" to "1001", "page" to "1")).data!!
    }.first { it.type == 1 }

    /** Taps 清空 in the toolbar and 确定 in the dialog that asks. */
    private fun clearTab(toolbarMenu: TextView) {
        toolbarMenu.performClick()
        val dialog = waitFor { AppTest.latestDialog() }
        // The dialog is the latest one shown; its 确定 text is found in the window's decor view, and
        // the clickable view holding it is tapped.
        AppTest.clickable(AppTest.findText(dialog.window!!.decorView, "确定")!!).performClick()
    }

    @Test
    fun searchShowsHotWordsAndAKeywordsNewsAndReportersPageByPage() {
        val activity = open("/news/search") as SearchActivity
        waitFor { texts(activity.binding.hotSearchRecyclerView).takeIf { it.isNotEmpty() } }
        // The six hot words in the server's order; tapping the first searches it and records it as
        // the only history entry.
        assertEquals(listOf("吉安", "井冈山", "赣江", "夜市", "马拉松", "记者"), texts(activity.binding.hotSearchRecyclerView))
        activity.binding.hotSearchRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val results = AppTest.next() as SearchListActivity
        assertEquals("吉安", results.binding.searchTv.text.toString())
        assertEquals(listOf("吉安"), AppPreferences.getSearchHistory())

        val news = page<SearchListFragment>(results, results.binding.viewPager, 0)
        assertEquals(0, state(news))
        // Every news result title must contain the keyword.
        assertTrue(news.mAdapter.data.isNotEmpty() && news.mAdapter.data.all { it.title!!.contains("吉安") })

        // Page 3 lists reporters: 10, then 2 more, then End at 12.
        val reporters = page<SearchPosterListFragment>(results, results.binding.viewPager, 3)
        assertEquals(10, reporters.mAdapter.data.size)
        reporters.mAdapter.loadMoreModule.loadMoreToLoading()
        waitFor { reporters.mAdapter.data.size.takeIf { it == 12 } }
        reporters.mAdapter.loadMoreModule.loadMoreToLoading()
        waitFor { reporters.mAdapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(12, reporters.mAdapter.data.size)
    }

    @Test
    fun aKeywordWithoutResultsShowsTheEmptyView() {
        val results = search("没有这样的新闻")
        // State 2 is the empty view.
        assertEquals(2, state(page<SearchListFragment>(results, results.binding.viewPager, 0)))
    }

    @Test
    fun theHistoryShowsAndClearsAndAnEmptySearchAsksForAKeyword() {
        AppPreferences.addSearchHistory("赣江")
        val activity = open("/news/search") as SearchActivity
        // A stored entry makes the history block show; clearing hides it, and a search with an
        // empty box toasts 请输入搜索内容 and keeps the screen open.
        assertTrue(activity.binding.searchHistoricalRecordLy.isShown)
        assertEquals(listOf("赣江"), texts(activity.binding.historicalRecordRecyclerView))
        activity.binding.clearHistoricalRecordTv.performClick()
        assertEquals(View.GONE, activity.binding.searchHistoricalRecordLy.visibility)
        activity.binding.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { AppTest.toast()?.takeIf { it == "请输入搜索内容" } }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun newsCollectedInDetailsShowsInCollectionsAndClearingEmptiesTheTab() {
        signIn()
        val item = article()
        item.start()
        val details = AppTest.next() as NewsDetailsActivity
        // The details LiveData has a value once the article has loaded, and only then is the
        // collect button tapped.
        waitFor { details.mModel.getNewsDetailsLiveData.value }
        details.binding.collectionIv.performClick()
        // The server is asked directly until it reports the article collected, so the collections
        // screen opened next lists it.
        waitFor { runBlocking { ApiClient.api.isCollection(mapOf("targetId" to "${item.contentid}", "type" to "1")).data }?.takeIf { it } }

        val activity = open("/news/collection/needLogin") as CollectionActivity
        val news = page<BaseFragment<*>>(activity, activity.binding.viewPager, 0)
        assertEquals(listOf(item.contentid), listed(news).map { it.contentid })
        clearTab(activity.binding.toolbar.toolbarMenuTv)
        // Clearing leaves the tab empty: state 2 and no rows.
        waitFor { state(news).takeIf { it == 2 && listed(news).isEmpty() } }
    }

    @Test
    fun aReporterCollectedFromSearchShowsInCollectionsUntilUncollected() {
        signIn()
        val results = search("王芳")
        val reporters = page<SearchPosterListFragment>(results, results.binding.viewPager, 3)
        // The collect button of the single result for 王芳 is tapped, and its iscollect turns to 1.
        reporters.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.collect_ll).performClick()
        waitFor { reporters.mAdapter.data.single().iscollect.takeIf { it == 1 } }

        val activity = open("/news/collection/needLogin") as CollectionActivity
        // Page 2 of collections lists reporters; uncollecting the only one leaves the page in
        // state 2.
        val collected = page<CollectionPosterListFragment>(activity, activity.binding.viewPager, 2)
        assertEquals(listOf("吉安记者 王芳 Wang Fang"), collected.mAdapter.data.map { it.name })
        collected.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.collect_ll).performClick()
        waitFor { state(collected).takeIf { it == 2 } }
    }

    @Test
    fun collectionsNeedSigningIn() {
        TheRouter.build("/news/collection/needLogin").navigation()
        // The route ending in needLogin opens the login screen when nobody is signed in.
        assertTrue(AppTest.next() is LoginActivity)
    }

    @Test
    fun newsReadWhileSignedInShowsInTheHistoryAndClearingEmptiesIt() {
        signIn()
        val item = article()
        item.start()
        val details = AppTest.next() as NewsDetailsActivity
        // Opening the article while signed in is what puts it into the history.
        waitFor { details.mModel.getNewsDetailsLiveData.value }

        val activity = open("/news/record/needLogin") as RecordActivity
        val news = page<BaseFragment<*>>(activity, activity.binding.viewPager, 0)
        assertEquals(listOf(item.contentid), listed(news).map { it.contentid })
        // Page 2 of the history has nothing, so it shows state 2; the pager then goes back to page
        // 0 before the news tab is cleared.
        assertEquals(2, state(page<BaseFragment<*>>(activity, activity.binding.viewPager, 2)))
        activity.binding.viewPager.currentItem = 0
        clearTab(activity.binding.toolbar.toolbarMenuTv)
        waitFor { state(news).takeIf { it == 2 && listed(news).isEmpty() } }
    }

    @Test
    fun collectedAndReadNewsShowEachRowWithItsTitleAndPicture() {
        signIn()
        // 100000 is a banner row in the news list, 99806 a 24 hours row; the lists show the latest first, titles after their tags
        val titles = listOf(99806, 100000).map { id ->
            runBlocking { ApiClient.api.addCollection(mapOf("targetId" to "$id", "type" to "1")) }
            runBlocking { ApiClient.api.getNewsDetails(id) }.data!!.title!!
        }.reversed()
        val collections = open("/news/collection/needLogin") as CollectionActivity
        val history = open("/news/record/needLogin") as RecordActivity
        // Both screens are checked alike on page 0: each row must have a text ending in its title
        // and a shown news_icon_iv.
        for ((activity, pager) in listOf(collections to collections.binding.viewPager, history to history.binding.viewPager)) {
            val recycler = (page<BaseFragment<*>>(activity, pager, 0).binding as FragNewsListBinding).recyclerView
            for ((position, title) in titles.withIndex()) {
                val row = waitFor { recycler.findViewHolderForAdapterPosition(position) }.itemView
                assertTrue(texts(row).any { it.endsWith(title) } && row.findViewById<View>(R.id.news_icon_iv).isShown)
            }
        }
    }

    @Test
    fun aTokenTheServerRefusesShowsTheHistorysErrorView() {
        // With a token the server refuses, the history's news page ends in the error state 1.
        AppPreferences.login(LoginEntity(id = 1001, token = "token-refused"))
        val activity = open("/news/record/needLogin") as RecordActivity
        assertEquals(1, state(page<BaseFragment<*>>(activity, activity.binding.viewPager, 0)))
    }
}
