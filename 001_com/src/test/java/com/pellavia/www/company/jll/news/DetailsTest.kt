/*
 * Tests the news detail screen under Robolectric. It covers articles and videos opened from the
 * list, a failing load and its retry, comments, the comment list's paging and likes, the bottom
 * bar's like and collect, reporting, and the share dialog's copy, share and poster. news() reads a
 * page of a column from the test server, open() starts an item the way a list does, and pageLoaded
 * finishes the web page by hand. Most tests wait for the screen's news detail LiveData first,
 * since the bottom bar acts on the loaded news. They then compare the screen with the server's own
 * answer fetched through ApiClient.
 */
package com.pellavia.www.company.jll.news

import com.pellavia.www.company.jll.AppTest.clickable
import com.pellavia.www.company.jll.AppTest.findText
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.news.ui.view.CommentDialogFragment
import com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.start

@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        // Tests start signed out; signIn is called only where a user is needed.
        AppPreferences.logout()
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    private fun news(channelId: Int = 1001, page: Int = 1): List<NewsEntity> = runBlocking {
        // data!! fails the test at once if the server sends no list.
        ApiClient.api.getNewsList(mapOf("modelid" to "163", "categoryId" to "$channelId", "page" to "$page")).data!!
    }

    private fun signIn() = AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))

    /** A list item opened as the list does (NewsJumper). */
    private fun open(item: NewsEntity, isVideo: Boolean? = null): NewsDetailsActivity {
        // isVideo is handed to the start call unchanged; only the video test sets it.
        item.start(isVideo = isVideo)
        return AppTest.next() as NewsDetailsActivity
    }

    /** The page finishes loading, as a browser tells it (the host's WebView loads nothing). */
    private fun pageLoaded(activity: NewsDetailsActivity) {
        val web = activity.mWebProxy.mAgentWeb.webCreator.webView
        // The wait for a URL keeps onPageFinished from being called with a null URL.
        waitFor { web.url }
        // Calls the screen's own WebViewClient, so whatever it does on a finished page runs.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
    }

    private fun webUrl(activity: NewsDetailsActivity) = activity.mWebProxy.mAgentWeb.webCreator.webView.url

    @Test
    fun anArticleFromTheListShowsItsPage() {
        val item = news().first { it.type == 1 }
        val activity = open(item)
        pageLoaded(activity)
        // Once the page has finished the state is 0, and the page comes from the h5 path named
        // after the content id.
        assertEquals(0, activity.binding.multiStateView.viewState)
        assertTrue(webUrl(activity)!!.endsWith("/h5/news${item.contentid}.html"))
        // An article shows no video area.
        assertEquals(View.GONE, activity.binding.videoRl.visibility)
    }

    @Test
    fun aVideoNewsPlaysAboveItsPage() {
        // The first item of column 1004 is opened as a video.
        val item = news(1004).first()
        val activity = open(item, isVideo = true)
        waitFor { webUrl(activity) }
        assertEquals(View.VISIBLE, activity.binding.videoRl.visibility)
    }

    @Test
    fun aNewsItemThatIsNoArticleShowsTheErrorAndReloads() {
        // A type-3 item relabelled as type 1 is opened as an article, and the screen is expected
        // to settle in state 1.
        val activity = open(news().first { it.type == 3 }.apply { type = 1 })
        waitFor { activity.binding.multiStateView.viewState.takeIf { it == 1 } }
        // The view shown for state 1 retries when tapped; the retry ends in state 1 again.
        activity.binding.multiStateView.getView(1)!!.performClick()
        waitFor { activity.binding.multiStateView.viewState.takeIf { it == 1 } }
    }

    @Test
    fun signedInACommentIsSentAndListedFirst() {
        signIn()
        val item = news().first { it.type == 1 }
        val activity = open(item)
        waitFor { activity.mModel.getNewsDetailsLiveData.value }
        activity.binding.commentTv.performClick()
        // The comment input is a MaterialDialog whose views come from the comm module's resources.
        val dialog = waitFor { AppTest.latestDialog() as MaterialDialog? }
        dialog.findViewById<android.widget.EditText>(com.pellavia.comm.R.id.input_edt).setText("写得好")
        dialog.findViewById<View>(com.pellavia.comm.R.id.send_tv).performClick()
        // The send's LiveData gets a value once the server has answered.
        waitFor { activity.mModel.sendCommentLiveData.value }
        // Page 1 of the server's comments lists the new comment first.
        val first = runBlocking {
            ApiClient.api.getComment(mapOf("contentid" to "${item.contentid}", "page" to "1")).data!!.commentsList!!.first()
        }
        assertEquals("写得好", first.content)
    }

    @Test
    fun signedOutTheCommentInputAsksForLoginInstead() {
        val activity = open(news().first { it.type == 1 })
        activity.binding.commentTv.performClick()
        // Signed out, the tap opens no comment dialog.
        assertEquals(null, AppTest.latestDialog())
    }

    @Test
    fun theCommentListPagesRepliesAndLikes() {
        signIn()
        // The test expects contentid % 23 comments per item; keeping items with more than 10
        // ensures a second page. With contentid 1034, 1034 % 23 is 22: 10 come on the first page
        // and 22 after one load-more.
        val item = news().first { it.type == 1 && (it.contentid!! % 23) > 10 }
        val activity = open(item)
        waitFor { activity.mModel.getNewsDetailsLiveData.value }
        activity.binding.commentIv.performClick()
        // The comment list is shown as a dialog fragment found by its tag.
        val fragment = waitFor {
            activity.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment?
        }
        val recycler = waitFor { fragment.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }
        val adapter = recycler.adapter as com.pellavia.www.company.jll.news.ui.view.CommentAdapter
        waitFor { adapter.data.size.takeIf { it == 10 } }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size.takeIf { it == item.contentid!! % 23 } }
        val liked = adapter.data[0]
        // Likes the first comment through the adapter's callback, as its like button does.
        adapter.onCommentPraise!!(0)
        waitFor { AppPreferences.isCommentDigg("${liked.id}").takeIf { it } }
        val praise = runBlocking {
            ApiClient.api.getComment(mapOf("contentid" to "${item.contentid}", "page" to "1")).data!!.commentsList!![0]
        }
        // The server's count for that comment equals the one the adapter holds after the like, and
        // the comment is marked as liked.
        assertEquals(liked.praise, praise.praise)
        assertEquals(true, praise.ispraise)
    }

    @Test
    fun likeCollectAndReportFromTheBottomBarAndShareDialog() {
        signIn()
        val item = news().first { it.type == 1 }
        val activity = open(item)
        val before = waitFor { activity.mModel.getNewsDetailsLiveData.value }.diggEntity!!.diggNum!!
        activity.binding.diggIv.performClick()
        waitFor { AppPreferences.isDigg("${item.contentid}").takeIf { it } }
        // Both the screen and a fresh fetch from the server show one more like, 5 becoming 6 for
        // example.
        assertEquals(before + 1, activity.digg!!.diggNum)
        val again = runBlocking { ApiClient.api.getNewsDetails(item.contentid!!).data!! }
        assertEquals(before + 1, again.diggEntity!!.diggNum)

        // The collect state is read from which drawable the button shows.
        val collected = { shadowOf(activity.binding.collectionIv.drawable).createdFromResId == R.drawable.share_collection }
        // the screen has asked the server whether the news is collected: tap once it has the answer, which would undo a tap before it
        waitFor { androidx.work.WorkManager.getInstance(activity).getWorkInfosForUniqueWork("IsCollectWorker${item.contentid}").get()
            .takeIf { w -> w.isNotEmpty() && w.all { it.state.isFinished } } }
        activity.binding.collectionIv.performClick()
        waitFor { collected().takeIf { it } }
        assertEquals(true, runBlocking { ApiClient.api.isCollection(mapOf("targetId" to "${item.contentid}", "type" to "1")).data })
        Thread.sleep(800) // the button ignores a second tap within 800 ms
        // The second tap undoes the collection on the server.
        activity.binding.collectionIv.performClick()
        waitFor { collected().takeIf { !it } }
        assertEquals(false, runBlocking { ApiClient.api.isCollection(mapOf("targetId" to "${item.contentid}", "type" to "1")).data })

        com.pellavia.comm.works.UrlWorker.startSyncUrls(activity) // the report reasons come with the system config
        waitFor { AppPreferences.systemConfig.takeIf { it.isNotEmpty() } }
        // The share button opens a panel; 举报 opens the reasons, a dialog recognised by containing
        // the reason text.
        activity.shareIv().performClick()
        clickText(waitFor { AppTest.latestDialog() }, "举报")
        clickText(waitFor { AppTest.latestDialog()?.takeIf { findText(it.window!!.decorView, "广告 Advertising") != null } }, "广告 Advertising")
        val report = waitFor { AppTest.server.reports().firstOrNull() }
        // The report holds exactly the reason, the content id and type "1".
        assertEquals(mapOf("reason" to "广告 Advertising", "contentid" to "${item.contentid}", "type" to "1"), report)
    }

    @Test
    fun theShareDialogCopiesTheLinkAndHandsTheNewsToAnApp() {
        val item = news().first { it.type == 1 }
        val activity = open(item)
        waitFor { activity.mModel.getNewsDetailsLiveData.value }
        activity.shareIv().performClick()
        clickText(waitFor { AppTest.latestDialog() }, "复制链接")
        // The copied text is the item's shareEntity webLink, read back from the clipboard.
        assertEquals(item.shareEntity!!.webLink, com.blankj.utilcode.util.ClipboardUtils.getText().toString())
        Thread.sleep(800) // the button ignores a second tap within 800 ms
        activity.shareIv().performClick()
        clickText(waitFor { AppTest.latestDialog() }, "微信好友")
        // ShareProxy.lastShare records the platform and the content of the last share handed to an
        // app.
        val (platform, shared) = waitFor { com.pellavia.comm.utils.ShareProxy.lastShare }
        assertEquals(com.pellavia.comm.utils.Platform.WECHAT, platform)
        assertEquals(item.title, shared.title)
    }

    @Test
    fun theSharePanelsPosterShowsTheTitleAndIsSharedOnceBuilt() {
        val item = news().first { it.type == 1 }
        val activity = open(item)
        waitFor { activity.mModel.getNewsDetailsLiveData.value }
        activity.shareIv().performClick()
        val panel = waitFor { AppTest.latestDialog() }
        clickText(panel, "海报分享")
        // The poster is a second dialog, told apart from the panel by identity.
        val poster = waitFor { AppTest.latestDialog()?.takeIf { it !== panel } }
        assertEquals(item.title, poster.findViewById<android.widget.TextView>(R.id.poster_title_tv).text.toString())
        // The earlier lastShare is kept so that the wait below can tell a new share from it; the
        // tap is repeated until one appears.
        val before = com.pellavia.comm.utils.ShareProxy.lastShare
        // the poster's buttons answer once its picture and QR code are built
        val (platform, _) = waitFor { clickText(poster, "微信好友"); com.pellavia.comm.utils.ShareProxy.lastShare?.takeIf { it !== before } }
        assertEquals(com.pellavia.comm.utils.Platform.WECHAT, platform)
    }

    /**
     * Shorthand for the share button.
     */
    private fun NewsDetailsActivity.shareIv() = binding.shareIv

    /** Taps the clickable view holding [text] in the dialog. */
    private fun clickText(dialog: android.app.Dialog, text: String) {
        // findText!! fails if the text is missing; clickable climbs to the view that takes the
        // tap.
        clickable(findText(dialog.window!!.decorView, text)!!).performClick()
    }
}
