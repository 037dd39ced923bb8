/*
 * Robolectric tests cover the short-video screens: the 视频 tab's columns, playing and counting
 * plays, auto-next and replay, paging, an empty column, the big video in the news list, likes, the
 * full-screen player, comments and an unplayable source. setUp leaves the user signed out, with
 * the database cleared and auto-next on, and tests change these where they need to. videoTab waits
 * until the unique work "column165" has finished before it takes the page the tab shows. page
 * waits for a given item's page to be resumed. openFromNewsList caches an item in VideoProxy
 * before starting VideoListActivity. Play counts are read from AppTest.server.videoCounts: [0]
 * rises when playback starts and [1] when a video finishes, as the tests assert.
 */
package com.pellavia.www.company.jll.news

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.ui.PlayerActivity
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.video.SampleVideoPlayer
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.mine.ui.LoginActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListActivity
import com.pellavia.www.company.jll.news.ui.view.VideoFragment
import com.pellavia.www.company.jll.news.ui.view.VideoListActivity
import com.pellavia.www.company.jll.news.ui.view.VideoListFragment
import com.pellavia.www.company.jll.news.ui.view.VideoPageFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.NewsServer
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class VideoTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.logout()
        // Room's clearAllTables removes any rows left in the local database before the test runs.
        AppDatabase.db.clearAllTables()
        AppPreferences.videoAutoNext = true
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    private fun videos(channelId: Int = 3001): List<NewsEntity> = runBlocking {
        // data!! requires the response to carry a list. Channel 3001 is the default; the news-list
        // tests use 3002.
        ApiClient.api.getNewsList(mapOf("modelid" to "165", "categoryId" to "$channelId", "page" to "1")).data!!
    }

    /** The main screen's 视频 tab and the short-video list of its first column. */
    private fun videoTab(loaded: Boolean = true): Pair<VideoFragment, VideoListFragment> {
        val main = AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        AppTest.clickable(AppTest.findText(main.window.decorView, "视频")!!).performClick()
        // resumed, the tab has started its own column sync
        val tab = waitFor { (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // the sync renews the pages that an earlier sticky column list made: let it end, then take the page the tab shows
        waitFor { WorkManager.getInstance(main).getWorkInfosForUniqueWork("column165").get().takeIf { w -> w.isNotEmpty() && w.all { it.state.isFinished } } }
        // With loaded false the page is returned even when its adapter is empty, which the
        // empty-column test needs.
        val list = waitFor {
            (shownPage(tab, tab.binding.viewPager) as? VideoListFragment)?.takeIf { it.isResumed && (!loaded || it.mFragmentAdapter.itemCount > 0) }
        }
        return tab to list
    }

    /** The page [pager] shows now: its FragmentStateAdapter tags it "f" and the page's item id. */
    private fun shownPage(owner: Fragment, pager: ViewPager2): Fragment? = pager.adapter?.takeIf { it.itemCount > pager.currentItem }
        ?.let { owner.childFragmentManager.findFragmentByTag("f" + it.getItemId(pager.currentItem)) }

    /** The video page at [index], once it is the one shown. */
    private fun page(list: VideoListFragment, index: Int): VideoPageFragment = waitFor {
        // getOrNull gives null past the end of the data, and then no page matches and waitFor
        // keeps polling.
        val id = list.mFragmentAdapter.datas.getOrNull(index)?.contentid
        // ViewPager2's FragmentStateAdapter resumes only the current page and holds the others at
        // STARTED, so isResumed selects the page on screen.
        list.childFragmentManager.fragments.filterIsInstance<VideoPageFragment>().firstOrNull { it.entity?.contentid == id && it.isResumed }
    }

    /** A big video of the news list tapped beside its play button (NewsBigVideo1ItemProvider): the short-video screen. */
    private fun openFromNewsList(item: NewsEntity): VideoListActivity {
        AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        // The item is cached before the activity starts. With BOOLEAN true the screen's first page
        // is this item, which page(…, 0) then finds.
        VideoProxy.setCache(item)
        val activity = AppTest.start(Intent(AppTest.app(), VideoListActivity::class.java).putExtra("BOOLEAN", true)) as VideoListActivity
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().firstOrNull() }
        return activity
    }

    /**
     * first() throws when no VideoListFragment is attached yet.
     */
    private fun listIn(activity: VideoListActivity) = activity.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()

    @Test
    fun theVideoTabShowsItsColumnsAndPlaysTheFirstVideoCountingThePlay() {
        val (tab, list) = videoTab()
        // texts collects every string in the indicator, and all three column titles must be among
        // them.
        assertTrue(texts(tab.binding.magicIndicator).containsAll(listOf("推荐 Recommended", "本地 Local", "短视频 Shorts")))
        val first = list.mFragmentAdapter.datas.first()
        // The first item shown must match the server's first item for channel 3001.
        assertEquals(videos().first().contentid, first.contentid)
        val page = page(list, 0)
        waitFor { page.binding.player.takeIf { it.currentState == 2 } }
        // The start of playback must be counted in [0], and [1] stays 0 because the video has not
        // finished.
        waitFor { AppTest.server.videoCounts(first.contentid!!)[0].takeIf { it >= 1 } }
        assertEquals(0, AppTest.server.videoCounts(first.contentid!!)[1])
    }

    @Test
    fun aFinishedVideoIsCountedAndTheNextOneFollows() {
        // Every source reports a 3,000 ms duration with no preparation delay. The first video
        // therefore finishes during the waits, and auto-next moves the pager to index 1.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val (_, list) = videoTab()
        val first = list.mFragmentAdapter.datas[0]
        waitFor { page(list, 0).binding.player.takeIf { it.currentState == 2 } }
        waitFor { list.binding.viewPager.currentItem.takeIf { it == 1 } }
        // The toast text is the fixed prefix, the next item's title and a trailing space, and it
        // must match exactly.
        assertEquals("即将播放 ${list.mFragmentAdapter.datas[1].title} ", waitFor { AppTest.toast() })
        waitFor { AppTest.server.videoCounts(first.contentid!!)[1].takeIf { it == 1 } }
        waitFor { page(list, 1).binding.player.takeIf { it.currentState == 2 } }
    }

    @Test
    fun withoutAutoNextAFinishedVideoPlaysAgain() {
        // This overrides setUp. With a 1,000 ms duration the first video ends and starts again, so
        // [0] reaches 2 while the pager stays on index 0.
        AppPreferences.videoAutoNext = false
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val (_, list) = videoTab()
        val first = list.mFragmentAdapter.datas[0].contentid!!
        waitFor { AppTest.server.videoCounts(first).takeIf { it[1] >= 1 } }
        waitFor { AppTest.server.videoCounts(first).takeIf { it[0] >= 2 } }
        assertEquals(0, list.binding.viewPager.currentItem)
    }

    @Test
    fun theShortVideosPageUpToTheLastOne() {
        val (_, list) = videoTab()
        // The first page holds ten videos. Moving to index 9, the last one, makes the list fetch a
        // second page of two, giving 12.
        assertEquals(10, list.mFragmentAdapter.itemCount)
        list.binding.viewPager.setCurrentItem(9, false)
        waitFor { list.mFragmentAdapter.itemCount.takeIf { it == 12 } }
        // Index 11 is the last of the 12. Once it is shown, the count must still be 12, since no
        // further items arrive.
        list.binding.viewPager.setCurrentItem(11, false)
        page(list, 11)
        assertEquals(12, list.mFragmentAdapter.itemCount)
        assertEquals(videos().map { it.contentid }, list.mFragmentAdapter.datas.take(10).map { it.contentid })
    }

    @Test
    fun anEmptyColumnShowsTheEmptyView() {
        // The bundled data.json is read, the news count of column 165's first channel is set to 0,
        // and the columns are put back into AppTest.server, so that channel's list comes back
        // empty.
        val data = JsonParser.parseReader(NewsServer::class.java.getResourceAsStream("/data.json")!!.reader()).asJsonObject
        val columns = data.getAsJsonObject("columns")
        columns.getAsJsonObject("165").getAsJsonArray("channels")[0].asJsonObject.getAsJsonObject("news").addProperty("count", 0)
        AppTest.server.put("columns", columns)
        val (_, list) = videoTab(loaded = false)
        waitFor { list.binding.multiStateView.viewState.takeIf { it == 2 } }
    }

    /**
     * Depth-first search of the view tree for the first SampleVideoPlayer. It returns null when
     * there is none, which keeps waitFor polling.
     */
    private fun playerIn(view: View): SampleVideoPlayer? = when (view) {
        is SampleVideoPlayer -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aBigVideoOfTheNewsListPlaysInPlaceAndOpensTheShortVideoScreen() {
        AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        val intent = Intent(AppTest.app(), NewsListActivity::class.java)
            .putExtra("ID", 1004).putExtra("TYPE", 8).putExtra("TITLE", "视频").putExtra("modelid", "163")
        val news = AppTest.start(intent)
        val player = waitFor { playerIn(news.window.decorView) }
        val first = runBlocking {
            ApiClient.api.getNewsList(mapOf("modelid" to "163", "categoryId" to "1004", "page" to "1")).data!!.first()
        }
        // The player's last child starts playback in place. A later tap on the player itself opens
        // the short-video screen on the same video.
        player.getChildAt(player.childCount - 1).performClick()
        waitFor { player.takeIf { it.currentState == 2 } }
        waitFor { AppTest.server.videoCounts(first.contentid!!)[0].takeIf { it >= 1 } }
        player.performClick()
        val activity = AppTest.next() as VideoListActivity
        assertEquals(first.contentid, page(listIn(activity), 0).entity!!.contentid)
    }

    @Test
    fun aVideoFromTheNewsListPlaysTakesALikeAndOpensTheFullScreenPlayer() {
        val item = videos(3002).first()
        val activity = openFromNewsList(item)
        val page = page(listIn(activity), 0)
        waitFor { page.binding.player.takeIf { it.currentState == 2 } }
        // The label keeps the count loaded with the page, 0, while the server's count for this
        // play becomes 1.
        waitFor { page.binding.numberTv.text.toString().takeIf { it == "0次播放" } }
        waitFor { AppTest.server.videoCounts(item.contentid!!)[0].takeIf { it == 1 } }
        // The like count is read before the tap. The label must rise by one at once, and the
        // server's diggNum is polled until it shows the same number.
        val likes = page.binding.likeTv.text.toString().toInt()
        page.binding.likeLy.performClick()
        assertEquals("${likes + 1}", page.binding.likeTv.text.toString())
        waitFor {
            runBlocking { ApiClient.api.getVideoPage(item.contentid!!).data!!.diggEntity!!.diggNum }.takeIf { it == likes + 1 }
        }
        // The landscape control opens PlayerActivity with the item's videoUrl, and that activity's
        // back button finishes it.
        page.binding.landscapeLl.performClick()
        val player = AppTest.next() as PlayerActivity
        assertEquals(item.videoUrl, player.url)
        waitFor { player.binding.c.takeIf { it.currentState == 2 } }
        player.binding.c.backButton.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun signedInACommentOnTheShortVideoScreenIsSent() {
        // Signed in here because setUp signs out.
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        val item = videos(3002).first()
        val activity = openFromNewsList(item)
        page(listIn(activity), 0)
        activity.binding.commentTv.performClick()
        // The cast is to a nullable type, so a missing dialog keeps waitFor polling.
        val dialog = waitFor { AppTest.latestDialog() as MaterialDialog? }
        dialog.findViewById<EditText>(com.pellavia.comm.R.id.input_edt).setText("好看")
        dialog.findViewById<View>(com.pellavia.comm.R.id.send_tv).performClick()
        // The LiveData holds a value once the send has been answered. Only then is the server's
        // first comment read and compared.
        waitFor { listIn(activity).mModel.sendCommentLiveData.value }
        val first = runBlocking {
            ApiClient.api.getComment(mapOf("contentid" to "${item.contentid}", "page" to "1")).data!!.commentsList!!.first()
        }
        assertEquals("好看", first.content)
    }

    @Test
    fun signedOutTheCommentInputOpensTheLogin() {
        // Signed out, as setUp leaves the app, the comment input opens LoginActivity instead of a
        // dialog.
        val activity = openFromNewsList(videos(3002).first())
        activity.binding.commentTv.performClick()
        assertTrue(AppTest.next() is LoginActivity)
    }

    @Test
    fun aVideoThatCannotBePlayedShowsThePlayButtonAndIsNotCounted() {
        // No source gets media info, so playback cannot start. The test waits for player state 7
        // and expects the start button visible with no play counted.
        ShadowMediaPlayer.setMediaInfoProvider { null }
        val item = videos(3002).first()
        val page = page(listIn(openFromNewsList(item)), 0)
        waitFor { page.binding.player.takeIf { it.currentState == 7 } }
        assertEquals(View.VISIBLE, page.binding.player.findViewById<View>(com.pellavia.comm.R.id.start).visibility)
        assertEquals(0, AppTest.server.videoCounts(item.contentid!!)[0])
    }
}
