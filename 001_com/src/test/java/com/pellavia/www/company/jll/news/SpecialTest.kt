/*
 * Robolectric tests open the 推荐 news list, the 24-hour timeline, a special topic and the special
 * list, then check what each screen loads, shows and pages. Each test starts from
 * AppTest.freshInstall with the first-join flag off and ends with AppTest.destroyAll. The helpers
 * work in a chain. list opens the column and waits for its first ten rows. holder scrolls a row
 * into view so that its view holder exists. next takes the activity the app asked to start and
 * starts it through AppTest. Expected values come from the same ApiClient.api the screens call.
 */
package com.pellavia.www.company.jll.news

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pellavia.comm.api.ApiClient
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.jll.news.ui.view.Hours24Activity
import com.pellavia.www.company.jll.news.ui.view.NewsListActivity
import com.pellavia.www.company.jll.news.ui.view.NewsListFragment
import com.pellavia.www.company.jll.news.ui.view.SpecialActivity
import com.pellavia.www.company.jll.news.ui.view.SpecialListActivity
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

@RunWith(RobolectricTestRunner::class)
class SpecialTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** The "推荐" column's list on its own screen. */
    private fun list(): NewsListFragment {
        // The extras pick the column. The tests below need this column's first page to hold ten
        // items, including a row of style 15 and a row of type 2.
        val intent = Intent(AppTest.app(), NewsListActivity::class.java)
            .putExtra("ID", 1001).putExtra("TYPE", 8).putExtra("TITLE", "推荐").putExtra("modelid", "163")
        val activity = AppTest.start(intent) as NewsListActivity
        // Here, as everywhere below, the block returns null until its condition holds, and waitFor
        // hands back the first non-null result.
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().firstOrNull() }
        // takeIf turns "size is 10" into the value or null, so waitFor keeps polling. A first page
        // of any other size would never satisfy it.
        waitFor { list.mAdapter.data.size.takeIf { it == 10 } }
        return list
    }

    private fun holder(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // RecyclerView only keeps holders for rows that are laid out. Without the scroll,
        // findViewHolderForAdapterPosition returns null for a row far down the list, such as 15 of
        // 20.
        recycler.scrollToPosition(position)
        return waitFor { recycler.findViewHolderForAdapterPosition(position) }
    }

    /** The activity the app has just started, started in turn. */
    private fun next(type: Class<*>): android.app.Activity {
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // removes the oldest recorded intent, so each call uses up one start.
        val started = waitFor { shadowOf(AppTest.app()).nextStartedActivity }
        // Checking the class name first makes a wrong target fail here, not as a
        // ClassCastException at the caller's cast.
        assertEquals(type.name, started.component!!.className)
        return AppTest.start(started)
    }

    @Test
    fun theListsTwentyFourHoursRowOpensTheTimelineThatPagesToItsEnd() {
        val list = list()
        // indexOfFirst gives -1 when no row has style 15, and holder would then wait on position
        // -1 forever.
        val row = list.mAdapter.data.indexOfFirst { it.style == 15 }
        holder(list.binding.recyclerView, row).itemView.findViewById<View>(R.id.more_tv).performClick()
        val hours = next(Hours24Activity::class.java) as Hours24Activity
        waitFor { hours.mAdapter.data.size.takeIf { it == 10 } }
        assertEquals(0, hours.binding.multiStateView.viewState)
        val first = hours.mAdapter.data[0]
        // The first row's verifyTime must be among the texts drawn in its view.
        assertTrue(texts(holder(hours.binding.recyclerView, 0).itemView).contains(first.verifyTime))
        // load asks for the next page directly. The first call brings the list to 20 items. The
        // second brings nothing more, so the load-more module reports End and the size stays 20.
        hours.pages.load()
        waitFor { hours.mAdapter.data.size.takeIf { it == 20 } }
        hours.pages.load()
        waitFor { hours.mAdapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(20, hours.mAdapter.data.size)
        // away from the top the top button shows and brings the list back up
        holder(hours.binding.recyclerView, 15)
        waitFor { hours.binding.topIv.takeIf { it.visibility == View.VISIBLE } }
        hours.binding.topIv.performClick()
        // canScrollVertically(-1) is false only at the top, so this waits for the scroll started
        // by the button to finish.
        waitFor { hours.binding.recyclerView.takeIf { !it.canScrollVertically(-1) } }
    }

    @Test
    fun aSpecialListItemOpensTheSpecialWithItsHeadAndColumns() {
        val list = list()
        // The row of type 2 is the one whose tap must start SpecialActivity, as next checks.
        val row = list.mAdapter.data.indexOfFirst { it.type == 2 }
        val special = list.mAdapter.data[row]
        holder(list.binding.recyclerView, row).itemView.performClick()
        val activity = next(SpecialActivity::class.java) as SpecialActivity
        waitFor { activity.mAdapter.data.size.takeIf { it == 10 } }
        // The special opens with the tapped row's contentid as its id, and its head text starts
        // with that row's title.
        assertEquals(special.contentid, activity.specialId)
        assertEquals(View.GONE, activity.binding.show.visibility)
        assertTrue(activity.headBinding.abstractTv.text.startsWith(special.title!!))
        assertEquals(listOf("综述 Overview", "现场 On site", "声音 Voices"), activity.mColumnAdapter.data.map { it.classifyName })
        // a column shows only its news; tapping it again shows all of them again
        val column = activity.headBinding.clsRecyclerView
        waitFor { column.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        // Page one of classfiyId 2 is the news of the column at index 1 in this data. The wait
        // below needs the adapter's contentids to equal this list in the same order.
        val expected = runBlocking {
            ApiClient.api.getSpecialDetails(mapOf("page" to "1", "topicId" to "${special.contentid}", "classfiyId" to "2"))
        }.data!!.newsList!!.map { it.contentid }
        waitFor { activity.mAdapter.data.takeIf { data -> data.map { it.contentid } == expected } }
        assertTrue(activity.mColumnAdapter.data[1].isSelected)
        // A second tap on the selected column clears its selection and brings back the unfiltered
        // first page of ten.
        column.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.mAdapter.data.size.takeIf { it == 10 && !activity.mColumnAdapter.data[1].isSelected } }
    }

    @Test
    fun theSpecialListShowsTheSpecialsOfAllChannels() {
        val intent = Intent(AppTest.app(), SpecialListActivity::class.java)
        val activity = AppTest.start(intent) as SpecialListActivity
        // The as? cast and the isNotEmpty check keep waitFor polling until the adapter is a
        // NewsListAdapter holding data.
        val titles = waitFor {
            (activity.binding.recyclerView.adapter as? NewsListAdapter)?.data?.map { it.title }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(
            listOf("全市经济运行平稳向好 City economy steady · 18", "本地企业举行新品发布会 Local firm launches new products · 17"),
            titles
        )
        assertEquals(0, activity.binding.multiStateView.viewState)
        // Both titles must also be drawn in the recycler's views, not only held by the adapter.
        assertTrue(texts(activity.binding.recyclerView).containsAll(titles))
    }

    @Test
    fun aNewsIdThatIsNoSpecialShowsTheErrorViewWhichReloads() {
        val intent = Intent(AppTest.app(), SpecialActivity::class.java).putExtra("ID", 100000)
        val activity = AppTest.start(intent) as SpecialActivity
        waitFor { activity.binding.multiStateView.viewState.takeIf { it == 1 } }
        assertEquals(View.GONE, activity.binding.show.visibility)
        // specialId is set by hand before the retry, so the reload asks for the first special
        // returned for categoryId 0.
        activity.specialId = runBlocking {
            ApiClient.api.getSpecialList(mapOf("page" to "1", "categoryId" to "0"))
        }.data!!.first().contentid!!
        // getView(1) is the view shown for the state waited on above. Clicking it must reload with
        // the new id and fill the list with ten items.
        activity.binding.multiStateView.getView(1)!!.performClick()
        waitFor { activity.mAdapter.data.size.takeIf { it == 10 } }
        assertEquals(0, activity.binding.multiStateView.viewState)
    }
}
