/*
 * Exercises the media menu entries against the test server: radio, TV, an account list, and the
 * paper with its editions, catalog and article pages. It also covers collecting a paper article
 * while signed in. Entries are opened through MediaEntity.start with a channel id and type, as the
 * media tab does, and the resulting activity is taken from AppTest.next. Server data arrives after
 * the screen opens, so tests wait on adapters, fragments and view states through waitFor. Setup
 * leaves the user signed out with the first-run dialog skipped, and tearDown calls
 * AppTest.destroyAll.
 */
package com.pellavia.www.company.jll.media

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.comm.works.UrlWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.clickable
import com.pellavia.www.company.jll.AppTest.findText
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.media.entity.MediaListEntity
import com.pellavia.www.company.jll.media.entity.MediaTvEntity
import com.pellavia.www.company.jll.media.ui.MediaFmActivity
import com.pellavia.www.company.jll.media.ui.MediaFragment
import com.pellavia.www.company.jll.media.ui.MediaListActivity
import com.pellavia.www.company.jll.media.ui.MediaTvActivity
import com.pellavia.www.company.jll.media.ui.PaperActivity
import com.pellavia.www.company.jll.media.ui.PaperDetailsActivity
import com.pellavia.www.company.jll.media.ui.PaperMainFragment
import com.pellavia.www.company.jll.news.ui.view.LiveActivity
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.start

@RunWith(RobolectricTestRunner::class)
class MediaTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.logout()
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** A media menu entry as the media tab opens it (NewsJumper). */
    private fun open(channelId: Int, type: Int) = MediaEntity(channelId = channelId, type = type).start().let { AppTest.next() }

    /**
     * Returns the list's item count once it is positive; a zero count becomes null so the wait
     * goes on.
     */
    private fun rows(list: RecyclerView) = waitFor { list.adapter!!.itemCount.takeIf { it > 0 } }

    /** The view below [view] described as [text] (a paper page's article area). */
    private fun described(view: View, text: String): View? = when {
        view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Channel 501 with type 1 opens PaperActivity. Waiting for PaperMainFragment and then for a
     * non-empty page list lets callers read pages at once.
     */
    private fun paper(): PaperMainFragment {
        val activity = open(501, 1) as PaperActivity
        val main = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PaperMainFragment>().firstOrNull() }
        waitFor { main.mPageAdapter.data.takeIf { it.isNotEmpty() } }
        return main
    }

    @Test
    fun theMediaTabListsTheMenuAndItsRadioPlaysTheFirstStation() {
        // URLs are synced and isConfig must turn true before MainActivity starts, so the media tab
        // has its config when tapped.
        UrlWorker.startSyncUrls(AppTest.app())
        waitFor { AppPreferences.isConfig().takeIf { it } }
        val main = AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        clickable(findText(main.window.decorView, "融媒")!!).performClick()
        // The search in the tab's list only starts once MediaFragment is resumed.
        val tab = waitFor { (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<MediaFragment>().firstOrNull()?.takeIf { it.isResumed } }
        clickable(waitFor { findText(tab.binding.recyclerView, "广播") }).performClick()
        val fm = AppTest.next() as MediaFmActivity
        rows(fm.binding.recyclerView)
        val stations = (fm.binding.recyclerView.adapter as com.pellavia.www.company.jll.media.ui.MediaFMAdapter).data
        // The first station is selected on open. Tapping position 2 moves the selection there and
        // clears it from position 0, so exactly one entry stays selected.
        assertEquals(listOf(true, false, false), stations.map(MediaListEntity::isSelect))
        assertTrue(fm.binding.fmAudio.isEnabled)
        fm.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(false, false, true), stations.map(MediaListEntity::isSelect))
    }

    @Test
    fun theTvListsItsChannelsAndSwitchesTheOnePlaying() {
        // Channel 502 with type 2 opens the TV screen. Tapping row 1 of three channels must leave
        // only that row selected.
        val tv = open(502, 2) as MediaTvActivity
        rows(tv.binding.recyclerView)
        assertEquals("电视", tv.binding.toolbarTitleTv.text.toString())
        tv.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(false, true, false), tv.mAdapter.data.map(MediaTvEntity::isSelect))
    }

    @Test
    fun theWeChatListOpensAnAccountsPage() {
        val list = open(504, 4) as MediaListActivity
        // Channel 504 yields exactly four rows. Its first row opens LiveActivity with a URL ending
        // in the page for that account.
        assertEquals(4, rows(list.binding.recyclerView))
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = AppTest.next() as LiveActivity
        assertTrue(page.intent.getStringExtra("URL")!!.endsWith("/h5/media504_1.html"))
    }

    @Test
    fun anEmptyListShowsTheEmptyView() {
        val list = open(506, 4) as MediaListActivity
        // Channel 506 returns an empty list, and the test waits until the multi-state view reports
        // state 2.
        waitFor { list.binding.multiStateView.viewState.takeIf { it == 2 } }
    }

    @Test
    fun aMenuEntryTheServerDoesNotKnowShowsTheErrorViewAndPlayWaitsForAStation() {
        // Channel 999 is unknown to the server, so the view state becomes 1. With no station
        // loaded, a play tap must leave fmAudio disabled.
        val fm = open(999, 3) as MediaFmActivity
        waitFor { fm.binding.multiStateView.viewState.takeIf { it == 1 } }
        fm.binding.playIv.performClick()
        assertEquals(false, fm.binding.fmAudio.isEnabled)
    }

    @Test
    fun thePaperShowsTheLatestEditionsPagesAndAnAreaOpensItsArticle() {
        val main = paper()
        val root = main.requireView()
        waitFor { findText(root, "要闻") }
        // The latest edition opens on its first page, showing the page name, page number and
        // edition date together.
        assertTrue(findText(root, "第1版") != null && findText(root, "2026年12月11日") != null)
        // Article areas carry their title as contentDescription rather than text, so they are
        // found with described.
        clickable(waitFor { described(root, "全市经济运行稳中向好") }).performClick()
        val details = AppTest.next() as PaperDetailsActivity
        // The article id 303010 and edition id 303 must reach PaperDetailsActivity unchanged.
        assertEquals(303010, details.contentId)
        assertEquals(303, details.paperId)
        assertTrue(html(details).contains("<h2>全市经济运行稳中向好</h2>"))
    }

    @Test
    fun theCatalogAndAnOlderEditionList() {
        val main = paper()
        val root = main.requireView()
        // the 往期 tab shows the edition read
        waitFor { findText(root, "2026年12月11日") }.performClick()
        val dialog = waitFor { AppTest.latestDialog() as AlertDialog? }
        // Item 1 of the edition dialog is the older edition. Its date must appear, and the first
        // page's first title must carry paper_id 302 before the catalog is read.
        shadowOf(dialog).clickOnItem(1)
        waitFor { findText(root, "2026年12月10日") }
        waitFor { main.mPageAdapter.data.first().newstitle!!.first().paper_id.takeIf { it == 302 } }
        // The catalog tab shows its list, and an entry there opens that older edition's article
        // 302020.
        findText(root, "目录")!!.performClick()
        assertEquals(View.VISIBLE, main.catalogBinding.recyclerView.visibility)
        clickable(waitFor { findText(main.catalogBinding.recyclerView, "校园足球联赛开幕") }).performClick()
        assertEquals(302020, (AppTest.next() as PaperDetailsActivity).contentId)
    }

    private fun web(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { web(view.getChildAt(it)) }
        else -> null
    }

    /** The article's HTML once the page has loaded it. */
    private fun html(details: PaperDetailsActivity): String = waitFor {
        // Searches the details container for a WebView and reads the data passed to
        // loadDataWithBaseURL. The result is null until that call happens, so the wait continues.
        web(details.binding.container)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }

    private fun details(id: Int, paperId: Int): PaperDetailsActivity {
        // Opens the details route the way the app does: ID carries the article id and DATA carries
        // the edition id.
        TheRouter.build("/media/paperDetails").withInt("ID", id).withInt("DATA", paperId).navigation()
        return AppTest.next() as PaperDetailsActivity
    }

    @Test
    fun aSignedInReaderCollectsAPaperArticleAsType3() {
        // Signs in as user 1001, since collecting needs a signed-in user.
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        val details = details(303011, 303)
        // Waits for the article to load before the toolbar menu is used.
        html(details)
        details.findViewById<View>(com.pellavia.comm.R.id.toolbar_menu_iv).performClick()
        // Taps the collect entry in the newest dialog.
        clickable(waitFor { AppTest.latestDialog()?.let { findText(it.window!!.decorView, "收藏") } }).performClick()
        // The test then asks the server until it reports article 303011 collected with type 3.
        waitFor {
            runBlocking { ApiClient.api.isCollection(mapOf("targetId" to "303011", "type" to "3")) }.data?.takeIf { it }
        }
    }

    @Test
    fun anArticleOfAnotherEditionShowsTheErrorView() {
        // Article 303011 belongs to edition 303, so asking for it under 302 must end in view state
        // 1.
        val details = details(303011, 302)
        waitFor { details.binding.stateView.viewState.takeIf { it == 1 } }
    }
}
