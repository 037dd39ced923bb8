/*
 * Drives the mine module's secondary screens (feedback, messages, publishing news and the robot
 * chat) under Robolectric against the local test server in AppTest, signed in as user 1001. Each
 * test opens its screen through a TheRouter route and takes the started activity from
 * AppTest.next(). It then fills the bound views, taps the toolbar or send button, and polls with
 * waitFor until the screen or the server shows the result. Assertions read back what the server
 * recorded, so the fresh install in setUp keeps one test's submissions out of the next.
 */
package com.pellavia.www.company.jll.mine

import com.pellavia.comm.entity.LoginEntity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pellavia.www.company.jll.mine.entity.PushMsgEntity
import com.pellavia.www.company.jll.mine.ui.FeedbackActivity
import com.pellavia.www.company.jll.mine.ui.MessageListFragment
import com.pellavia.www.company.jll.mine.ui.MineMsgActivity
import com.pellavia.www.company.jll.mine.ui.PublishNewsActivity
import com.pellavia.www.company.jll.mine.ui.RobotActivity
import com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        // First-join is cleared and the login stored before any screen opens, so every request of
        // the test carries token-1001.
        AppPreferences.isFirstJoin = false
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
    }

    @After
    fun tearDown() {
        AppTest.destroyAll()
        // The login is cleared after the screens are gone; anUnknownTokenShowsTheErrorView swaps
        // the token mid-test, so this resets whichever token is stored.
        AppPreferences.logout()
    }

    /** A screen opened by its route, as the mine tab does. */
    private fun open(route: String) = TheRouter.build(route).navigation().let { AppTest.next() }

    @Test
    fun feedbackReachesTheServer() {
        val activity = open("/mine/feedback/needLogin") as FeedbackActivity
        activity.binding.contentEdt.setText("希望增加夜间模式")
        // Eight characters typed against a limit of 200, so the counter reads 8/200 as soon as the
        // text changes.
        assertEquals("8/200", activity.binding.lengthTv.text.toString())
        activity.binding.feedbackPhoneEdt.setText("13800001001")
        activity.binding.toolbar.toolbarMenuTv.performClick()
        // takeIf turns false into null, so the wait lasts until the screen closes itself after the
        // send.
        waitFor { activity.isFinishing.takeIf { it } }
        // single() fails if the server recorded no feedback, or more than one, for user 1001.
        val sent = AppTest.server.feedbacks(1001).single()
        assertEquals("希望增加夜间模式", sent["content"])
        assertEquals("13800001001", sent["phone"])
    }

    @Test
    fun anEmptyFeedbackIsRefused() {
        val activity = open("/mine/feedback/needLogin") as FeedbackActivity
        activity.binding.toolbar.toolbarMenuTv.performClick()
        // The refusal shows only as this toast; the screen stays open and nothing reaches the
        // server.
        waitFor { AppTest.toast()?.takeIf { it == "请输入反馈内容" } }
        assertFalse(activity.isFinishing)
        assertEquals(0, AppTest.server.feedbacks(1001).size)
    }

    /** The messages screen's page of one kind, once its first page shows (or fails). */
    private fun messages(index: Int): MessageListFragment {
        val activity = open("/mine/message/needLogin") as MineMsgActivity
        // Pages are looked up by the tag "f" plus their index, so the pager is turned to [index]
        // first for that page to be created.
        activity.binding.viewPager.currentItem = index
        // The wait ends once the page exists and its state is no longer 3, whatever the outcome,
        // so callers check the state or the data themselves.
        return waitFor {
            (activity.supportFragmentManager.findFragmentByTag("f$index") as MessageListFragment?)
                ?.takeIf { it.binding.multiStateView.viewState != 3 }
        }
    }

    @Test
    fun aMessageListPagesToItsEndAndAMessageOpensItsNews() {
        val fragment = messages(0)
        // The test expects 12 messages of kind 0: the first page brings 10, one load-more brings
        // the last 2, and the next request ends the list.
        assertEquals(10, fragment.mAdapter.data.size)
        fragment.mAdapter.loadMoreModule.loadMoreToLoading()
        waitFor { fragment.mAdapter.data.size.takeIf { it == 12 } }
        fragment.mAdapter.loadMoreModule.loadMoreToLoading()
        waitFor { fragment.mAdapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        val first = fragment.mAdapter.data[0] as PushMsgEntity
        // Tapping the first row opens the news it refers to; the detail screen's loaded news must
        // carry that row's newsEntity contentid.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = AppTest.next() as NewsDetailsActivity
        waitFor { details.mModel.getNewsDetailsLiveData.value }
        assertEquals(first.newsEntity!!.contentid, details.mModel.getNewsDetailsLiveData.value!!.contentid)
    }

    @Test
    fun anUnknownTokenShowsTheErrorView() {
        // Replaces setUp's login with a token the server does not accept.
        AppPreferences.login(LoginEntity(id = 1001, token = "token-unknown"))
        assertEquals(1, messages(2).binding.multiStateView.viewState)
    }

    @Test
    fun publishedTextReachesTheServer() {
        val activity = open("/mine/publishNews/needLogin") as PublishNewsActivity
        activity.binding.titleEdt.setText("路灯坏了")
        activity.binding.contentEdt.setText("人民路口的路灯坏了三天")
        activity.binding.nameEdt.setText("张先生")
        activity.binding.phoneEdt.setText("13800001001")
        activity.binding.toolbar.toolbarMenuTv.performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        val sent = AppTest.server.published().single()
        assertEquals("路灯坏了", sent["title"].asString)
        assertEquals("人民路口的路灯坏了三天", sent["detail"].asString)
        assertEquals("张先生", sent["name"].asString)
        // No pictures were added, so the post carries type "1" and an empty files array; the typed
        // phone is not checked.
        assertEquals("1", sent["type"].asString)
        assertEquals(0, sent["files"].asJsonArray.size())
    }

    @Test
    fun newsWithoutATitleIsRefused() {
        val activity = open("/mine/publishNews/needLogin") as PublishNewsActivity
        activity.binding.contentEdt.setText("只有内容")
        activity.binding.toolbar.toolbarMenuTv.performClick()
        // With no title the screen refuses before sending, so the server's published list stays
        // empty.
        waitFor { AppTest.toast()?.takeIf { it == "请填写标题和内容" } }
        assertEquals(0, AppTest.server.published().size)
    }

    @Test
    fun theRobotAnswersAQuestion() {
        val activity = open("/mine/robot/needLogin") as RobotActivity
        activity.binding.textEdt.setText("今天天气怎么样")
        activity.binding.tvClick.performClick()
        // The list starts with one item; the question adds a second and the answer a third, so
        // waiting for index 2 waits for the answer.
        val answer = waitFor { activity.mAdapter.data.getOrNull(2) }
        // The question row is type 2 and keeps the typed question in its answer field, between two
        // type-1 rows.
        assertEquals(listOf(1, 2, 1), activity.mAdapter.data.map { it.itemType })
        assertEquals("今天天气怎么样", activity.mAdapter.data[1].answer)
        assertEquals(true, answer.answer!!.contains("晴"))
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val activity = open("/mine/robot/needLogin") as RobotActivity
        activity.binding.tvClick.performClick()
        waitFor { AppTest.toast()?.takeIf { it == "请输入问题" } }
        // Only the starting item remains, because the empty question never becomes a row.
        assertEquals(1, activity.mAdapter.data.size)
    }
}
