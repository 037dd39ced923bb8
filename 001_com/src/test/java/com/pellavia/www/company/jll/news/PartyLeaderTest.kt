/*
 * Covers the party account and leader screens reached from the 要闻 column under Robolectric, signed
 * in as user 1001 with token token-1001. A row of that column is found by title and tapped, and
 * AppTest.next gives the screen it started. From there the tests follow accounts, page account
 * news, the account search and the leader lists to their ends, and check button texts and toasts
 * against the server's answers. follow calls the API directly, so a test can begin with an account
 * already followed.
 */
package com.pellavia.www.company.jll.news

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.view.HeaderDetailsActivity
import com.pellavia.www.company.jll.news.ui.view.HeaderNewsListFragment
import com.pellavia.www.company.jll.news.ui.view.HeaderQrCodeFragment
import com.pellavia.www.company.jll.news.ui.view.LeaderActivity
import com.pellavia.www.company.jll.news.ui.view.LeaderAdapter
import com.pellavia.www.company.jll.news.ui.view.LeaderDetailsActivity
import com.pellavia.www.company.jll.news.ui.view.LeaderInfoActivity
import com.pellavia.www.company.jll.news.ui.view.LeaderNewsListFragment
import com.pellavia.www.company.jll.news.ui.view.LeaderResumeAdapter
import com.pellavia.www.company.jll.news.ui.view.LeaderResumeListFragment
import com.pellavia.www.company.jll.news.ui.view.MyHeaderActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListFragment
import com.pellavia.www.company.jll.news.ui.view.OtherHeaderActivity
import com.pellavia.www.company.jll.news.ui.view.SearchHeaderActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class PartyLeaderTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /**
     * Scrolls first because a holder is bound only for a position that is laid out; waitFor
     * returns the holder once it is bound, and its item view is returned.
     */
    private fun holder(recycler: RecyclerView, position: Int): View {
        recycler.scrollToPosition(position)
        return waitFor { recycler.findViewHolderForAdapterPosition(position) }.itemView
    }

    /** The "要闻" column's row [title], tapped: the screen it opens, started. */
    private fun openRow(title: String): android.app.Activity {
        val intent = Intent(AppTest.app(), NewsListActivity::class.java)
            .putExtra("ID", 1002).putExtra("TYPE", 8).putExtra("TITLE", "要闻").putExtra("modelid", "163")
        val activity = AppTest.start(intent) as NewsListActivity
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull() }
        // indexOfFirst gives -1 until the row with that title has loaded, so takeIf keeps waitFor
        // trying.
        val position = waitFor { list.mAdapter.data.indexOfFirst { it.title == title }.takeIf { it >= 0 } }
        holder(list.binding.recyclerView, position).performClick()
        return AppTest.next()
    }

    /**
     * Follows the account with the given id for user 1001 through the API instead of the screens.
     */
    private fun follow(id: Int) = runBlocking { ApiClient.api.addHeader(mapOf("uid" to "1001", "dingid" to "$id")) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun theAccountsByCategorySubscribeFromTheListIntoMySubscriptions() {
        val other = openRow("党端号 Party accounts") as OtherHeaderActivity
        waitFor { other.mAdapter.data.size.takeIf { it == 20 } } // 3 category titles + 17 accounts
        // Category rows carry cateName and account rows only title, hence cateName ?: title; the
        // list opens with the City departments title and then its first account.
        assertEquals(listOf("市直部门 City departments", "吉安发布 Ji'an Release"), other.mAdapter.data.take(2).map { it.cateName ?: it.title })
        // Position 1 is that first account, and its subscribe button is tapped.
        holder(other.binding.recyclerView, 1).findViewById<View>(R.id.subscribe_tv).performClick()
        waitFor { other.mAdapter.data.size.takeIf { it == 21 } } // "我的订阅" has it now, on top
        assertEquals("success", waitFor { AppTest.toast() })
        // The new top row is the followed account with isding 1, and the category title moves to
        // second with isding null.
        assertEquals(listOf("吉安发布 Ji'an Release" to 1, "市直部门 City departments" to null),
            other.mAdapter.data.take(2).map { (it.cateName ?: it.title) to it.isding })
        assertEquals("已订阅", text(holder(other.binding.recyclerView, 0), R.id.subscribe_tv))
    }

    @Test
    fun myAccountOpensItsPageWithNewsToTheLastPageAndQrCodeAndUnsubscribes() {
        // Following 301 first gives My party accounts exactly one row.
        follow(301)
        val mine = openRow("我的党端号 My party accounts") as MyHeaderActivity
        waitFor { mine.mAdapter.data.size.takeIf { it == 1 } }
        holder(mine.binding.recyclerView, 0).performClick()
        val details = AppTest.next() as HeaderDetailsActivity
        assertEquals(listOf("吉安发布 Ji'an Release", "已订阅"), listOf(details.binding.partyTitleTv.text, details.binding.subscribeTv.text).map { "$it" })
        val news = waitFor { details.supportFragmentManager.fragments.filterIsInstance<HeaderNewsListFragment>().firstOrNull() }
        waitFor { news.mAdapter.data.size.takeIf { it == 10 } }
        // The account's news: 10 rows on the first page, 5 more on the second, and an empty third
        // page that ends loading at 15.
        news.pages.load()
        waitFor { news.mAdapter.data.size.takeIf { it == 15 } }
        news.pages.load() // the page after the last is empty: no more
        waitFor { news.mAdapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(15, news.mAdapter.data.size)
        // Page 1 of the pager is the QR code fragment; it is waited for until resumed, and its
        // image must hold a bitmap.
        details.binding.viewPager.currentItem = 1
        val qr = waitFor { details.supportFragmentManager.fragments.filterIsInstance<HeaderQrCodeFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertNotNull((qr.binding.erweimaImg.drawable as BitmapDrawable).bitmap)
        // Tapping the button while followed unfollows: the text turns to 订阅, and reloading My
        // party accounts from page 1 gives the empty state 2.
        details.binding.subscribeTv.performClick()
        waitFor { details.binding.subscribeTv.text.toString().takeIf { it == "订阅" } }
        mine.pages.load(true) // nothing followed now: the empty page
        waitFor { mine.binding.multiStateView.viewState.takeIf { it == 2 } }
    }

    @Test
    fun searchingAccountsPagesToItsEndFindsByKeywordAndSubscribes() {
        val other = AppTest.start(Intent(AppTest.app(), OtherHeaderActivity::class.java)) as OtherHeaderActivity
        other.findViewById<View>(R.id.toolbar_menu_iv).performClick()
        val search = AppTest.next() as SearchHeaderActivity
        waitFor { search.mAdapter.data.size.takeIf { it == 10 } } // no keyword: every account
        // With no keyword: 10 accounts, then 7 more, then an empty page that ends loading at 17.
        search.pages.load()
        waitFor { search.mAdapter.data.size.takeIf { it == 17 } }
        search.pages.load()
        waitFor { search.mAdapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(17, search.mAdapter.data.size)
        // The search is sent by the editor's search action; 公安 matches one account.
        search.binding.searchEdt.setText("公安")
        search.binding.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.mAdapter.data.takeIf { it.size == 1 } }
        holder(search.binding.recyclerView, 0).findViewById<View>(R.id.subscribe_tv).performClick()
        waitFor { search.mAdapter.data[0].isding.takeIf { it == 1 } }
        assertEquals("已订阅", text(holder(search.binding.recyclerView, 0), R.id.subscribe_tv))
        // A keyword with no match gives the empty state 2.
        search.binding.searchEdt.setText("没有这个")
        search.binding.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.binding.multiStateView.viewState.takeIf { it == 2 } }
    }

    @Test
    fun followingTwiceToastsTheServersAnswerAndKeepsTheButton() {
        follow(305)
        val intent = Intent(AppTest.app(), HeaderDetailsActivity::class.java)
            .putExtra("DATA", com.pellavia.www.company.jll.news.entity.HeaderEntity(siteid = 305, title = "吉安交通", isding = 0))
        val details = AppTest.start(intent) as HeaderDetailsActivity
        details.binding.subscribeTv.performClick()
        waitFor { AppTest.toast()?.takeIf { it == "已订阅 Already followed" } }
        assertEquals("订阅", details.binding.subscribeTv.text.toString())
    }

    @Test
    fun theLeadersPageToTheirEndAndALeaderShowsNewsResumeAndInfo() {
        val leaders = openRow("领导专栏 Leaders") as LeaderActivity
        val adapter = leaders.binding.recyclerView.adapter as LeaderAdapter
        waitFor { adapter.data.size.takeIf { it == 10 } }
        // loadMoreToLoading asks the adapter for the next page: 10 leaders, then 2 more, then End
        // at 12.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size.takeIf { it == 12 } }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(12, adapter.data.size)
        val first = holder(leaders.binding.recyclerView, 0)
        // A leader row shows the title of the first entry in its newList.
        assertEquals(adapter.data[0].newList!![0].title, text(first, R.id.tv_news_1))
        first.findViewById<View>(R.id.tv_click).performClick()
        val details = AppTest.next() as LeaderDetailsActivity
        // The details screen is ready once the name is set; its news tab then lists 10 rows, and
        // its resume tab lists 3 rows in the content state.
        waitFor { details.binding.tvName.text.toString().takeIf { it == "李明 Li Ming" } }
        val news = details.supportFragmentManager.fragments.filterIsInstance<LeaderNewsListFragment>().first()
        assertEquals(10, (news.binding.recyclerView.adapter as NewsListAdapter).data.size)
        val resume = details.supportFragmentManager.fragments.filterIsInstance<LeaderResumeListFragment>().first()
        assertEquals(3, (resume.binding.recyclerView.adapter as LeaderResumeAdapter).data.size)
        assertEquals(0, resume.binding.multiStateView.viewState)
        // The more button opens the info screen, whose tvDate view is checked for that text.
        details.binding.tvDetailsMore.performClick()
        val info = AppTest.next() as LeaderInfoActivity
        waitFor { info.binding.tvDate.text.toString().takeIf { it == "江西吉安 Ji'an, Jiangxi" } }
        assertEquals(0, info.binding.multiStateView.viewState)
    }

    @Test
    fun aLeaderThatIsNotThereShowsTheErrorPage() {
        // Leader id 99 is not on the server, so the info screen ends in the error state 1.
        val info = AppTest.start(Intent(AppTest.app(), LeaderInfoActivity::class.java).putExtra("ID", 99)) as LeaderInfoActivity
        waitFor { info.binding.multiStateView.viewState.takeIf { it == 1 } }
    }
}
