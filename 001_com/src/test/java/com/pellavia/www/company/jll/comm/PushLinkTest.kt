/*
 * Drives push notifications and deep links through JPush delivery and AppTest's activity helpers,
 * and checks which screens open and in what order. setUp resets to a fresh install that is past
 * the first start, signed out and with push switched on. tearDown destroys every started activity
 * so that none keeps observing into the next test. The news id used by most tests is read lazily
 * from the server's first category-1001 news item of type 1. Each test starts from a running main
 * screen, from nothing, or from a link intent, then takes the screens the app starts one by one
 * with AppTest.next().
 */
package com.pellavia.www.company.jll.comm

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import cn.jpush.android.service.JPushChannel
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.ui.SimpleWebActivity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.LoadingActivity
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.news.ui.view.Hours24Activity
import com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.PushManager

@RunWith(RobolectricTestRunner::class)
class PushLinkTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.logout()
        // Push must be on for deliver to return a notification;
        // noPushArrivesWhenTheReaderSwitchedPushOff turns it off again.
        AppPreferences.pushSwitch = true
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /**
     * Fetched on first use in each test instance; runBlocking holds the test thread for the
     * suspend call, and the !! casts fail the test if the list has no data or no content id.
     */
    private val contentid by lazy {
        runBlocking { ApiClient.api.getNewsList(mapOf("modelid" to "163", "categoryId" to "1001", "page" to "1")).data!! }
            .first { it.type == 1 }.contentid!!
    }

    /** A push about news [id] arrives through JPush and the reader taps its notification. */
    private fun pushAndOpen(extras: String = """{"newsType":1,"newsId":$contentid}""") {
        // deliver returns the posted notification, or null when push is off (see
        // noPushArrivesWhenTheReaderSwitchedPushOff); the !! makes a failed delivery fail here,
        // and open acts as the reader's tap on it.
        JPushChannel.open(AppTest.app(), JPushChannel.deliver(AppTest.app(), "推送", "新闻", extras)!!)
    }

    /** The app opened by a U-Link deep link, as the system starts it. */
    private fun openLink(url: String) =
        AppTest.start(Intent(Intent.ACTION_VIEW, Uri.parse(url), AppTest.app(), LoadingActivity::class.java))

    /**
     * Idles the main looper until the details screen's web view has a URL, then returns that URL.
     */
    private fun newsPage(activity: NewsDetailsActivity) = waitFor { activity.mWebProxy.mAgentWeb.webCreator.webView.url }

    @Test
    fun aNotificationOpenedWhileTheAppRunsShowsItsNews() {
        AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        pushAndOpen()
        val details = AppTest.next() as NewsDetailsActivity
        assertTrue(newsPage(details).endsWith("/h5/news$contentid.html"))
        // Opening the notification also removes it, so the shadow notification manager holds none
        // afterwards.
        assertTrue(shadowOf(AppTest.app().getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aNotificationOpenedWhenTheAppIsNotRunningStartsTheAppThenItsNews() {
        pushAndOpen()
        // With nothing running, the tap starts LoadingActivity first, and the news screen only
        // comes after it.
        assertEquals(LoadingActivity::class.java, AppTest.next().javaClass)
        assertTrue(newsPage(AppTest.next() as NewsDetailsActivity).endsWith("/h5/news$contentid.html"))
        assertEquals(MainActivity::class.java, AppTest.next().javaClass) // started first, beneath the news
    }

    @Test
    fun aNotificationWithExtrasThatAreNotNewsOpensNothing() {
        AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        pushAndOpen("not json")
        // Returns after a single 50 ms idle of the main looper, which gives posted work a chance
        // to start a screen before the check.
        waitFor { Unit }
        assertNull(shadowOf(AppTest.app()).nextStartedActivity)
    }

    @Test
    fun noPushArrivesWhenTheReaderSwitchedPushOff() {
        AppPreferences.pushSwitch = false
        // changeStatus applies the stored switch; after it, deliver posts nothing and returns
        // null.
        PushManager.changeStatus()
        assertNull(JPushChannel.deliver(AppTest.app(), "推送", "新闻", """{"newsType":1,"newsId":$contentid}"""))
    }

    @Test
    fun aDeepLinkToARouteOpensItsScreen() {
        // The link's "link" parameter is a route, so the routed screen opens and the main screen
        // follows it.
        openLink("https://jll.u.umlink.cn/open?link=/news/hours24")
        assertEquals(Hours24Activity::class.java, AppTest.next().javaClass)
        assertEquals(MainActivity::class.java, AppTest.next().javaClass)
    }

    @Test
    fun aDeepLinkToAWebLinkOpensTheWebScreen() {
        val page = "http://127.0.0.1:${AppTest.server.port()}/h5/activity.html"
        // The page address is encoded so that its own ':' and '/' stay inside the single "link"
        // query value.
        openLink("https://jll.u.umlink.cn/open?link=" + Uri.encode(page))
        assertEquals(page, (AppTest.next() as SimpleWebActivity).url)
        assertEquals(MainActivity::class.java, AppTest.next().javaClass)
    }

    @Test
    fun aDeepLinkWithAContentidOpensItsNewsAndItsAuthCodeIsUploadedAfterSignIn() {
        // A link with contentid opens that news item; its auth value is kept locally while nobody
        // is signed in.
        openLink("https://jll.u.umlink.cn/open?contentid=$contentid&auth=A7X9")
        assertTrue(newsPage(AppTest.next() as NewsDetailsActivity).endsWith("/h5/news$contentid.html"))
        assertEquals(MainActivity::class.java, AppTest.next().javaClass)
        assertEquals("A7X9", AppPreferences.authCode)
        // While signed out, the server holds no code for user 1001 yet.
        assertNull(AppTest.server.authCode(1001))
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        // Signing in starts the upload in the background, so this waits until the server reports
        // the code for 1001.
        assertEquals("A7X9", waitFor { AppTest.server.authCode(1001) })
    }

    @Test
    fun aPageAddsAShortcutThatOpensItsLink() {
        val page = "http://127.0.0.1:${AppTest.server.port()}/h5/activity.html"
        TheRouter.build(page).navigation()
        val web = AppTest.next() as SimpleWebActivity
        // The page asks for a pinned shortcut through the bridge; its target adds a query to the
        // page so the shortcut's own URL can be told apart.
        web.mWebProxy.androidInterface.addShortcut("act1", "活动", "$page?from=shortcut")
        val shortcut = waitFor { AppTest.app().getSystemService(ShortcutManager::class.java).pinnedShortcuts.firstOrNull() }
        assertEquals("活动", shortcut.shortLabel)
        // Starting the shortcut's intent opens the web screen on exactly the URL the page gave.
        assertEquals("$page?from=shortcut", (AppTest.start(shortcut.intent!!) as SimpleWebActivity).url)
    }
}
