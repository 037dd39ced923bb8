/*
 * Exercises the news tab and its column lists under Robolectric. Columns go from the server into
 * the Room database and out as tabs. Each column list pages and refreshes, a row of type 18 opens
 * another list, and the subscription and city screens change which columns are stored under group
 * 1 of model 163. setUp clears the first-join flag, the city and all tables, so column data comes
 * only from a sync the test starts. waitFor is given blocks that yield null until the wanted state
 * shows, which is why most checks end in takeIf.
 */
package com.pellavia.www.company.jll.news

import com.pellavia.www.company.jll.AppTest.clickable
import com.pellavia.www.company.jll.AppTest.findText
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnList
import com.pellavia.comm.works.ColumnWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.news.ui.view.LocationActivity
import com.pellavia.www.company.jll.news.ui.view.NewsFragment
import com.pellavia.www.company.jll.news.ui.view.NewsListActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListFragment
import com.pellavia.www.company.jll.news.ui.view.SubscribeActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppPreferences
import unnamed.FrameCache

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.city = ""
        AppDatabase.db.clearAllTables()
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    private fun main() = AppTest.start(Intent(AppTest.app(), MainActivity::class.java)) as MainActivity

    /**
     * The news fragment is added after MainActivity starts, so it is polled for rather than read
     * once.
     */
    private fun newsFragment(main: MainActivity): NewsFragment =
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull() }

    /** The column's list on its own screen, as a list item of type 18 opens it. */
    private fun list(channelId: Int, title: String = "推荐"): NewsListFragment {
        // The same extras a type-18 row passes: the channel id under ID, TYPE 8, the title and
        // model 163; the list fragment is then found in the activity's fragment manager.
        val intent = Intent(AppTest.app(), NewsListActivity::class.java)
            .putExtra("ID", channelId).putExtra("TYPE", 8).putExtra("TITLE", title).putExtra("modelid", "163")
        val activity = AppTest.start(intent) as NewsListActivity
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull() }
    }

    private fun syncColumns() {
        // Starts the column sync for model 163 and waits until group 1 of that model has at least
        // one stored column, so later dao reads in the test have data.
        ColumnWorker.startSync("163", AppTest.app())
        waitFor { AppDatabase.db.columnDao.getAllByModelAndGroups("163", 1)?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun newsTabShowsTheServersColumnsAsTabsThroughTheDatabase() {
        val news = newsFragment(main())
        val tabs = waitFor { texts(news.binding.magicIndicator).takeIf { it.isNotEmpty() } }
        // Only the first two tab titles are fixed; the rest are checked by count, which must equal
        // the number of rows stored under group 1.
        assertEquals(listOf("推荐 Recommended", "吉安 ▾"), tabs.take(2))
        waitFor { AppDatabase.db.columnDao.getAllByModelAndGroups("163", 1)?.size?.takeIf { it == tabs.size } }
    }

    @Test
    fun newsTabShowsTheErrorViewWhenTheColumnsCannotBeHad() {
        // An empty JSON object takes the place of the columns answer, so the server gives no
        // columns.
        AppTest.server.put("columns", com.google.gson.JsonObject())
        // no columns from an earlier sync of this process
        LiveEventBus.get("column163", ColumnList::class.java).post(ColumnList(emptyList()))
        val news = newsFragment(main())
        // State 1 is the error view the test name asks for.
        waitFor { news.binding.multiStateView.viewState.takeIf { it == 1 } }
    }

    /** A finger pulling [view] down from its top. */
    private fun pull(view: View) {
        val time = SystemClock.uptimeMillis()
        // A press at y 40, moves every 20 px from 60 to 400 (18 of them), and a release at 400: 20
        // events, each timed y milliseconds after the press time.
        val moves = listOf(MotionEvent.ACTION_DOWN to 40) + (60..400 step 20).map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to 400)
        moves.forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, action, 100f, y.toFloat(), 0)) }
    }

    @Test
    fun theSelectedTabAndTwoPullsInARowEachReloadTheListThroughTheRefreshHeader() {
        ShadowChoreographer.setPaused(true) // frames come as the looper's clock runs, so the header's 刷新完成 shows for its time
        val news = newsFragment(main())
        val list = waitFor { news.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull() }
        waitFor { list.mAdapter.data.size.takeIf { it == 10 } }
        val refresh = list.binding.refreshLayout
        val tab = clickable(findText(news.binding.magicIndicator, "推荐 Recommended")!!)
        val icon = refresh.refreshHeader!!.view.findViewById<ImageView>(R.id.refresh_icon_iv)
        val frames = FrameCache.getInstance().frames
        // Three reloads in turn: a tap on the tab already selected, then two pulls. Before each,
        // the refresh must be idle and a second page is loaded so that 20 rows are listed; a
        // reload shows only when the list falls back to page 1's 10 rows.
        for (reload in listOf({ tab.performClick() }, { pull(refresh) }, { pull(refresh) })) {
            waitFor { refresh.state.takeIf { it == RefreshState.None } }
            list.loadData()
            waitFor { list.mAdapter.data.size.takeIf { it == 20 } }
            reload()
            // the header's animation ends on its last frame with 刷新完成, once page 1 is listed again
            waitFor {
                texts(refresh.refreshHeader!!.view).takeIf {
                    // The icon's drawable must come from the last of FrameCache's frames, so the
                    // header's animation has run to its end.
                    it == listOf("刷新完成") && shadowOf(icon.drawable).createdFromResId == frames.last() && list.mAdapter.data.size == 10
                }
            }
        }
    }

    @Test
    fun newsListPagesByMaxIdUntilTheLastPage() {
        val list = list(1001)
        // Page 1 gives 10 rows, page 2 another 10 and page 3 only 5, which is how the loop reaches
        // 20 and then 25.
        waitFor { list.mAdapter.data.size.takeIf { it == 10 } }
        assertEquals(0, list.binding.multiStateView.viewState)
        val ids = mutableListOf<Int?>()
        for (size in listOf(20, 25)) {
            list.loadData()
            waitFor { list.mAdapter.data.size.takeIf { it == size } }
        }
        list.mAdapter.data.mapTo(ids) { it.contentid }
        // Content ids are unique and in descending order across all three pages, as paging by max
        // id gives them.
        assertEquals(ids.distinct(), ids)
        assertEquals(ids.sortedByDescending { it }, ids)
        // A fourth load adds nothing and sets the load-more status to End, so 25 rows remain.
        list.loadData()
        waitFor { list.mAdapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(25, list.mAdapter.data.size)
    }

    @Test
    fun anEmptyColumnShowsTheEmptyViewAndAFailedOneTheErrorView() {
        // waitFor returns the first state other than 3, the loading state: 2, the empty view, for
        // column 1007, and 1, the error view, for 9999.
        assertEquals(2, waitFor { list(1007).binding.multiStateView.viewState.takeIf { it != 3 } })
        val failed = list(9999)
        assertEquals(1, waitFor { failed.binding.multiStateView.viewState.takeIf { it != 3 } })
        // The failed fragment's column is switched to 1006, which lists 6 rows, so the click on
        // the error view reloads with it and the content state 0 follows.
        failed.column = failed.column!!.copy(channelId = 1006)
        failed.binding.multiStateView.getView(1)!!.performClick()
        waitFor { failed.mAdapter.data.size.takeIf { it == 6 } }
        assertEquals(0, failed.binding.multiStateView.viewState)
    }

    @Test
    fun tappingAColumnItemOpensItsListThroughNewsJumper() {
        val list = list(1001)
        waitFor { list.mAdapter.data.size.takeIf { it == 10 } }
        // The first row of type 18 and style 1, the kind this test expects to open a column list.
        val position = list.mAdapter.data.indexOfFirst { it.type == 18 && it.style == 1 }
        val recycler = list.binding.recyclerView
        recycler.scrollToPosition(position)
        // A holder exists only once the scroll has been laid out, so it is polled for.
        val holder = waitFor { recycler.findViewHolderForAdapterPosition(position) as RecyclerView.ViewHolder? }
        holder.itemView.performClick()
        val started = waitFor { shadowOf(AppTest.app()).nextStartedActivity }
        assertEquals(NewsListActivity::class.java.name, started.component!!.className)
        // The started intent must carry that row's channelId under ID, the same extra list()
        // passes.
        assertEquals(list.mAdapter.data[position].channelId, started.extras!!["ID"])
    }

    @Test
    fun subscribingAChannelUploadsTheOrderAndHandsTheTabsBack() {
        syncColumns()
        val activity = AppTest.start(
            Intent(AppTest.app(), SubscribeActivity::class.java).putExtra("modelid", "163")
        ) as SubscribeActivity
        // The text of a channel not yet added starts with "+ ".
        val chip = waitFor { findText(activity.binding.channelTagView, "+ 教育 Education") }
        clickable(chip).performClick()
        // The click appends channel 1008 to the added channels; going back then uploads the order,
        // which is checked by reading group 1 from the server sorted by position.
        waitFor { activity.mModel.addedChannels.lastOrNull()?.takeIf { it.channelId == 1008 } }
        activity.onBackPressed()
        waitFor {
            val mine = runBlocking { ApiClient.api.getColumnList("163") }.data!!
                .flatMap { it.chanelItems }.filter { it.columnGroup == 1 }.sortedBy { it.position }
            mine.takeIf { it.lastOrNull()?.channelId == 1008 }
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOrderLastShownIsTheOneStoredWhenTheSubscriptionIsReopened() {
        syncColumns()
        val intent = Intent(AppTest.app(), SubscribeActivity::class.java).putExtra("modelid", "163")
        val activity = AppTest.start(intent) as SubscribeActivity
        val dao = AppDatabase.db.columnDao
        // 体育 is the server's new channel: its group is marked new until it is added
        val sportsGroup = waitFor { activity.mModel.menus.firstOrNull { cat -> cat.data.any { it.channelId == 1010 } } }
        // The group holding 1010 is marked new before anything is added; after each add the loop
        // waits for that flag to clear.
        assertTrue(sportsGroup.isNew)
        for ((id, name) in listOf(1010 to "+ 体育 Sports", 1009 to "+ 健康 Health")) {
            clickable(waitFor { findText(activity.binding.channelTagView, name) }).performClick()
            waitFor { dao.getAllByModelAndGroups("163", 1)?.find { it.channelId == id } }
            waitFor { sportsGroup.takeIf { !it.isNew } }
        }
        // 民生 removed in edit mode, then 公告 dragged to third place, as ChannelTagView reports them
        activity.onItemDrawableClickListener(null, activity.mModel.addedChannels.indexOfFirst { it.channelId == 1006 })
        waitFor { dao.getAllByModelAndGroups("163", 3)?.find { it.channelId == 1006 } }
        val shown = ArrayList(activity.mModel.addedChannels)
        val from = shown.indexOfFirst { it.channelId == 1007 }
        // For example, if 1007 sits at index 4, removeAt(4) takes it out and add(2, …) puts it
        // third, shifting the entries at 2 and 3 down by one.
        shown.add(2, shown.removeAt(from))
        activity.onMoved(from, 2, shown)
        activity.onBackPressed()
        waitFor { activity.isFinishing.takeIf { it } }
        val reopened = AppTest.start(intent) as SubscribeActivity
        // A reopened screen must show the ids in the moved order, read back from what was stored.
        waitFor { reopened.mModel.addedChannels.map { it.channelId }.takeIf { it == shown.map { c -> c.channelId } } }
        // the server has that order too, and a fresh sync stores it as the server gives it
        AppDatabase.db.clearAllTables()
        syncColumns()
        // After the tables are cleared, group 1 is refilled only from the server, so equal ids in
        // equal order show that the upload carried the order.
        assertEquals(shown.map { it.channelId }, dao.getAllByModelAndGroups("163", 1)!!.map { it.channelId })
    }

    @Test
    fun choosingACitySwitchesTheCityColumn() {
        syncColumns()
        val activity = AppTest.start(
            Intent(AppTest.app(), LocationActivity::class.java).putExtra("modelid", "163")
        ) as LocationActivity
        // Picking 泰和县 finishes the screen; the group-1 column of type 5 for model 163 then holds
        // that name and id 2106, and the city preference matches.
        val city = waitFor { findText(activity.binding.recyclerView, "泰和县") }
        clickable(city).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        val column = AppDatabase.db.columnDao.getByTypeAndGroupAndModel("163", 5, intArrayOf(1))!!
        assertEquals("泰和县", column.channelName)
        assertEquals(2106, column.channelId)
        assertEquals("泰和县", AppPreferences.city)
    }
}
