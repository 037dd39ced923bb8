/*
 * Tests the atlas (picture gallery) screen under Robolectric against the local test server. It
 * covers opening it from a list, swiping pictures, collecting, commenting, the comment page,
 * reporting and an id that is no atlas. atlasItem fetches the recommended column and atlas() opens
 * its first type-3 item the way a list does, then waits until the pictures are loaded. click
 * clears the view's last-click time so taps in quick succession are not dropped. Results are
 * checked against what the server stores, fetched through ApiClient or a plain HTTP read.
 */
package com.pellavia.www.company.jll.news

import com.pellavia.www.company.jll.AppTest.clickable
import com.pellavia.www.company.jll.AppTest.findText
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.works.IsCollectWorker
import com.pellavia.comm.works.UrlWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.R
import com.pellavia.www.company.jll.news.ui.view.AtlasActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListFragment
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.start

@RunWith(RobolectricTestRunner::class)
class AtlasTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        // Tests begin signed out; only the ones that need a user call signIn.
        AppPreferences.logout()
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** The first atlas (type 3) of the recommended column. */
    private fun atlasItem(): NewsEntity = runBlocking {
        // Page 1 of column 1001 under modelid 163; first throws if that page has no type-3 item.
        ApiClient.api.getNewsList(mapOf("modelid" to "163", "categoryId" to "1001", "page" to "1"))
    }.data!!.first { it.type == 3 }

    /** The atlas screen as a list item opens it (NewsJumper), once its pictures are shown. */
    private fun atlas(item: NewsEntity = atlasItem()): AtlasActivity {
        item.start()
        val atlas = AppTest.next() as AtlasActivity
        waitFor { atlas.mAdapter.data.takeIf { it.isNotEmpty() } }
        return atlas
    }

    private fun signIn() = AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))

    /** A tap, however soon after the last one. */
    private fun click(view: View) {
        // A last click time of 0 makes the tap count as far from any earlier one.
        setLastClickTime(view, 0L)
        view.performClick()
    }

    /**
     * Waits for the text in the dialog's window and taps the clickable view around it.
     */
    private fun tap(dialog: Dialog, text: String) = clickable(waitFor { findText(dialog.window!!.decorView, text) }).performClick()

    private fun toast() = AppTest.toast()

    /**
     * Only an explicit true counts; a null or false answer means not collected.
     */
    private fun isCollected(id: Int) =
        runBlocking { ApiClient.api.isCollection(mapOf("targetId" to "$id", "type" to "1")) }.data == true

    @Test
    fun anAtlasItemOfTheListOpensItsPicturesWithIndexAndCaption() {
        val intent = Intent(AppTest.app(), NewsListActivity::class.java)
            .putExtra("ID", 1001).putExtra("TYPE", 8).putExtra("TITLE", "推荐").putExtra("modelid", "163")
        val activity = AppTest.start(intent) as NewsListActivity
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull() }
        // indexOfFirst gives -1 until a type-3 item has loaded, so takeIf keeps the wait going.
        val position = waitFor { list.mAdapter.data.indexOfFirst { it.type == 3 }.takeIf { it >= 0 } }
        // Scrolling first makes the recycler bind the row, so a view holder exists at that
        // position.
        list.binding.recyclerView.scrollToPosition(position)
        waitFor { list.binding.recyclerView.findViewHolderForAdapterPosition(position) as RecyclerView.ViewHolder? }
            .itemView.performClick()
        val atlas = AppTest.next() as AtlasActivity
        val item = list.mAdapter.data[position]
        assertEquals(item.contentid, atlas.contentId)
        val gallery = waitFor { atlas.mAdapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(item.picNum, gallery.size)
        // Picture URLs point at the test server on its port, one per picture, numbered from 1 with
        // the content id in the name.
        assertEquals("http://127.0.0.1:${AppTest.server.port()}/img/atlas${item.contentid}_1.png", gallery[0].imageURL)
        // The screen's texts in order: the current index, the slash and total, the picture's title
        // and caption, then the comment hint.
        assertEquals(
            listOf("1", "/${gallery.size}", gallery[0].title, gallery[0].content, "我来说两句…"),
            AppTest.texts(atlas.binding.root)
        )
    }

    @Test
    fun swipingShowsTheNextPicturesIndexAndCaptionCollapsed() {
        val atlas = atlas()
        val content = atlas.binding.tvContent
        click(content)
        // One tap on the caption lifts its line limit to Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, content.maxLines)
        atlas.binding.viewPager.setCurrentItem(1, false)
        waitFor { atlas.binding.indexTv.text.toString().takeIf { it == "2" } }
        assertEquals(atlas.mAdapter.data[1].title, atlas.binding.tvTitle.text.toString())
        assertEquals(atlas.mAdapter.data[1].content, content.text.toString())
        // Moving to another picture shows its caption collapsed again to 3 lines.
        assertEquals(3, content.maxLines)
    }

    @Test
    fun aSignedInReaderCollectsThenUncollects() {
        signIn()
        val checks = { WorkManager.getInstance(AppTest.app()).getWorkInfosByTag(IsCollectWorker::class.java.name).get() }
        val earlier = checks().map { it.id } // a test before may have left its own check unfinished
        val atlas = atlas()
        // the screen has asked the server whether it is collected
        waitFor { checks().filter { it.id !in earlier }.takeIf { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } } }
        // The tap comes only once the check has its answer, so that answer cannot overwrite the
        // new state.
        click(atlas.binding.collectionIv)
        waitFor { atlas.binding.collectionIv.isSelected.takeIf { it } }
        assertTrue(isCollected(atlas.contentId))
        // another screen of the same atlas asks the server
        val again = atlas(atlasItem())
        // The second screen reads the state from the server and starts selected; the tap there
        // clears it on the server.
        waitFor { again.binding.collectionIv.isSelected.takeIf { it } }
        click(again.binding.collectionIv)
        waitFor { (!again.binding.collectionIv.isSelected).takeIf { it } }
        assertFalse(isCollected(atlas.contentId))
    }

    @Test
    fun signedOutCommentingAndCollectingOpenOnlyTheLogin() {
        val atlas = atlas()
        for (view in listOf(atlas.binding.commentTv, atlas.binding.collectionIv)) {
            click(view)
            // Each tap starts the login screen instead of a dialog; nextStartedActivity is taken
            // off the queue, so the second pass sees only its own start.
            val started = waitFor { shadowOf(AppTest.app()).nextStartedActivity }
            assertEquals("com.pellavia.www.company.jll.mine.ui.LoginActivity", started.component!!.className)
        }
        // Neither tap left a dialog open.
        assertNull(AppTest.latestDialog())
    }

    @Test
    fun aSignedInReadersCommentIsListedByTheServer() {
        signIn()
        val atlas = atlas()
        click(atlas.binding.commentTv)
        val dialog = waitFor { AppTest.latestDialog() }
        dialog.findViewById<EditText>(R.id.input_edt).setText("好图！Nice pictures.")
        click(dialog.findViewById(R.id.send_tv))
        waitFor { toast()?.takeIf { it == "success" } }
        // The comment list is read straight from the test server's HTTP endpoint for this content
        // id.
        val comments = URL("http://127.0.0.1:${AppTest.server.port()}/api/getComment?contentid=${atlas.contentId}").readText()
        assertTrue(comments, comments.contains("好图！Nice pictures."))
    }

    @Test
    fun theCommentListOpensAsAWebPage() {
        val atlas = atlas()
        click(atlas.binding.commentLy)
        val started = waitFor { shadowOf(AppTest.app()).nextStartedActivity }
        assertEquals("com.pellavia.comm.ui.SimpleWebActivity", started.component!!.className)
        // The web page's URL carries the atlas's content id.
        assertTrue(started.getStringExtra("URL")!!.contains("contentid=${atlas.contentId}"))
    }

    @Test
    fun reportingFromTheShareDialogPostsTheReasonForThisAtlas() {
        UrlWorker.startSyncUrls(AppTest.app())
        // The report reasons come from the system config, so it is synced and stored before the
        // share dialog opens.
        waitFor { AppPreferences.systemConfig.takeIf { it.isNotEmpty() } }
        val atlas = atlas()
        click(atlas.binding.shareIv)
        val share = waitFor { AppTest.latestDialog() }
        tap(share, "举报")
        // The reasons dialog is a new one, told apart from the share dialog by identity.
        tap(waitFor { AppTest.latestDialog()?.takeIf { it !== share } }, "广告 Advertising")
        val report = waitFor { AppTest.server.reports().firstOrNull() }
        assertEquals("广告 Advertising", report["reason"])
        // The report names this atlas's content id, with type "1".
        assertEquals("${atlas.contentId}", report["contentid"])
        assertEquals("1", report["type"])
    }

    @Test
    fun anIdThatIsNoAtlasIsToldAndTheScreenCloses() {
        // Id 1 is no atlas on the test server; the screen shows a toast and closes with no
        // pictures.
        val atlas = AppTest.start(Intent(AppTest.app(), AtlasActivity::class.java).putExtra("ID", 1)) as AtlasActivity
        waitFor { atlas.isFinishing.takeIf { it } }
        waitFor { toast() }
        assertTrue(atlas.mAdapter.data.isEmpty())
    }
}
