/*
 * Drives the live screen under Robolectric: a row of type 5 fetched from the news API is started
 * the way a list item starts it, and the tests check three things. They check the view states
 * around the page load, the player shown and started through the page's bridge, and the error
 * view's reload. setUp calls AppTest.freshInstall and signs out, and AppTest.destroyAll runs after
 * each test. A page load is simulated by waiting for the web view to have a URL and then calling
 * its client's onPageFinished, which moves the state from 3 to 0.
 */
package com.pellavia.www.company.jll.news

import android.view.View
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.news.ui.view.LiveActivity
import java.net.URL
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
class LiveTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.logout()
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** The first live row (type 5) of the recommended column. */
    private fun liveItem(): NewsEntity = runBlocking {
        // Page 1 of column 1001 under model 163; the first row whose type is 5 is taken, and first
        // throws if that page has none.
        ApiClient.api.getNewsList(mapOf("modelid" to "163", "categoryId" to "1001", "page" to "1"))
    }.data!!.first { it.type == 5 }

    /** The live screen as a list item opens it (NewsJumper). */
    private fun open(item: NewsEntity = liveItem()): LiveActivity {
        item.start()
        return AppTest.next() as LiveActivity
    }

    /**
     * The web view inside the activity's AgentWeb wrapper, whose client and reload calls the tests
     * drive.
     */
    private fun web(activity: LiveActivity) = activity.mWebProxy.mAgentWeb.webCreator.webView

    /** The page finished, as a browser would tell. */
    private fun pageLoaded(activity: LiveActivity) {
        val web = web(activity)
        // The web view has a URL only once loading has started, so web.url stays null and waitFor
        // keeps trying until then.
        waitFor { web.url }
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
    }

    @Test
    fun aLiveRowOpensItsPageAndShowsItWhenLoaded() {
        val item = liveItem()
        val live = open(item)
        assertEquals(item.webLink, live.url)
        assertTrue(item.webLink!!.endsWith("/h5/live${item.contentid}.html"))
        // The state is 3 before the page finishes and 0 after, and the player stays hidden until
        // the bridge asks for it.
        assertEquals(3, live.binding.multiStateView.viewState)
        assertEquals(View.GONE, live.binding.videoPlayer.visibility)
        pageLoaded(live)
        assertEquals(item.webLink, web(live).url)
        assertEquals(0, live.binding.multiStateView.viewState)
        // the page hands the live stream to the app through its bridge
        val page = URL(item.webLink).readText()
        assertTrue(page, page.contains("pellavia.setLiveVideo(2,location.origin+'/video/live${item.contentid}.mp4'"))
    }

    @Test
    fun thePageBridgeShowsThePlayerAndStartsItWhenOnAir() {
        val live = open()
        pageLoaded(live)
        val player = live.binding.videoPlayer
        // Called directly, as the page's script would call it: status 1 shows the player but
        // leaves its state at 0, and status 2 then moves it to state 2.
        live.mWebProxy.androidInterface.setLiveVideo(1, "http://127.0.0.1/video/live1.mp4", "http://127.0.0.1/img/live1.png")
        waitFor { player.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, player.currentState)
        live.mWebProxy.androidInterface.setLiveVideo(2, "http://127.0.0.1/video/live1.mp4", "http://127.0.0.1/img/live1.png")
        waitFor { player.takeIf { it.currentState == 2 } }
    }

    @Test
    fun theErrorViewReloadsThePage() {
        val live = open()
        pageLoaded(live)
        live.binding.multiStateView.viewState = 1
        val error = live.binding.multiStateView.getView(1)!!
        setLastClickTime(error, 0L)
        error.performClick()
        assertEquals(3, live.binding.multiStateView.viewState)
        // The click puts the loading state 3 back and calls reload on the web view once; the next
        // onPageFinished returns the state to 0.
        waitFor { shadowOf(web(live)).reloadInvocations.takeIf { it == 1 } }
        pageLoaded(live)
        assertEquals(0, live.binding.multiStateView.viewState)
    }
}
