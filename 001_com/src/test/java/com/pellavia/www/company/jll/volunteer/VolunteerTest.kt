/*
 * Robolectric tests drive the volunteer screens through TheRouter routes and WorkManager, covering
 * the login worker, the main menu, the paged project list, project details, sign-in and sign-out,
 * and the volunteer list. Helpers open a route and take the activity that AppTest.next() reports,
 * tap list rows, and read dialog or screen text. They wait with waitFor on lambdas that give null
 * until their condition holds.
 */
package com.pellavia.www.company.jll.volunteer

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.works.VolunteerUserWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.findText
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.volunteer.ui.VolunteerMainActivity
import com.pellavia.www.company.jll.volunteer.ui.VolunteerProjectActivity
import com.pellavia.www.company.jll.volunteer.ui.VolunteerProjectDetailsActivity
import com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivity
import com.pellavia.www.company.jll.volunteer.ui.VolunteerUserInfoActivity
import com.pellavia.www.company.jll.volunteer.ui.VolunteerUserListActivity
import com.therouter.TheRouter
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
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class VolunteerTest {

    @Before
    fun setUp() {
        // Each test starts from a fresh install with an ordinary account (id 1001) logged in but
        // no volunteer stored; logging out first drops anything left in AppPreferences.
        AppTest.freshInstall()
        AppPreferences.logout()
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        // Location permissions are granted up front, so code that checks them finds them held.
        shadowOf(AppTest.app()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        // Closing every activity and logging out keeps screens and stored users from leaking into
        // the next test.
        AppTest.destroyAll()
        AppPreferences.logout()
    }

    /** Volunteer login as the web page's jumpVolLogin starts it; the server binds the volunteer to this session. */
    private fun volunteerLogin(account: String = "vol001", password: String = "123456"): WorkInfo.State {
        VolunteerUserWorker.startLogin(account, password, AppTest.app())
        // The lambda gives the state only once the newest work of that unique name has finished,
        // and null before, so the caller gets a finished state rather than a running one.
        return waitFor {
            WorkManager.getInstance(AppTest.app()).getWorkInfosForUniqueWork("VolunteerUserWorker").get()
                .lastOrNull()?.state?.takeIf { it.isFinished }
        }
    }

    /**
     * The navigation result is ignored; the activity returned is whichever one AppTest.next()
     * reports as started after the route.
     */
    private fun open(route: String): Activity = TheRouter.build(route).navigation().let { AppTest.next() }

    private fun punch(pid: String, isPunch: Boolean): VolunteerPunchActivity {
        // ID carries the project id and BOOLEAN picks the direction: true signs in and false signs
        // out, as the tests below use it.
        TheRouter.build("/volunteer/punch").withString("ID", pid).withBoolean("BOOLEAN", isPunch).navigation()
        return AppTest.next() as VolunteerPunchActivity
    }

    private fun tapItem(recycler: RecyclerView, position: Int) =
        waitFor { recycler.findViewHolderForAdapterPosition(position) }.itemView.performClick()

    /** The text of the error dialog (the tips dialog, not the loading dialog shown while the server answers). */
    private fun errorDialogText(): List<String> =
        waitFor { AppTest.latestDialog()?.takeIf { it.findViewById<android.view.View>(R.id.left_tv) != null } }.let { texts(it.window!!.decorView) }

    @Test
    fun volunteerLoginStoresTheVolunteerAndAWrongPasswordDoesNot() {
        // The wrong password runs first, so the failed login is checked while no volunteer is
        // stored yet.
        assertEquals(WorkInfo.State.FAILED, volunteerLogin(password = "000000"))
        assertFalse(AppPreferences.isVolunteerUser())
        assertEquals(WorkInfo.State.SUCCEEDED, volunteerLogin())
        assertEquals("2001", AppPreferences.volunteerUserInfo.uid)
        assertEquals("李志愿", AppPreferences.volunteerUserInfo.usernames)
        // the queued login, kept in WorkManager's database, holds the password only encrypted
        val id = WorkManager.getInstance(AppTest.app()).getWorkInfosForUniqueWork("VolunteerUserWorker").get().last().id
        val input = CompletableFuture.supplyAsync { // Room refuses the main thread
            WorkManagerImpl.getInstance(AppTest.app()).workDatabase.workSpecDao().getWorkSpec(id.toString())!!.input
        }.get()
        assertFalse("123456" in input.keyValueMap.values)
    }

    @Test
    fun mainShowsTheVolunteerAndItsMenuOpensTheProjects() {
        volunteerLogin()
        val main = open("/volunteer/main") as VolunteerMainActivity
        val screen = waitFor { texts(main.binding.root).takeIf { "我的信息" in it || "志愿者信息" in it } }
        assertTrue(screen.containsAll(listOf("志愿者：李志愿", "签到", "签退", "我的项目", "优秀志愿者")))
        // The third menu row (position 2) opens the project list.
        tapItem(main.binding.recyclerView, 2)
        assertTrue(AppTest.next() is VolunteerProjectActivity)
    }

    @Test
    fun projectsPageToTheEndAndAnItemOpensItsDetails() {
        val projects = open("/volunteer/project") as VolunteerProjectActivity
        @Suppress("UNCHECKED_CAST")
        val adapter = projects.binding.recyclerView.adapter as BaseQuickAdapter<Any, *>
        // Paging is checked by counts: the first page gives 10 items, one more load brings the
        // total to 12, and a further load sets the status to End.
        waitFor { adapter.data.size.takeIf { it == 10 } }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size.takeIf { it == 12 } }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        // Position 1 is the list's second project, whose details are then expected to show number
        // 102.
        tapItem(projects.binding.recyclerView, 1)
        val details = AppTest.next() as VolunteerProjectDetailsActivity
        waitFor { details.binding.multiStateView.viewState.takeIf { it == 0 } }
        assertEquals("社区环境清洁 Project 102", details.binding.volunteerProjectDetailTitle.text.toString())
        assertEquals("项目编号：102", details.binding.volunteerProjectDetailId.text.toString())
    }

    @Test
    fun anUnknownProjectShowsTheErrorView() {
        TheRouter.build("/volunteer/projectDetails").withInt("ID", 999).navigation()
        val details = AppTest.next() as VolunteerProjectDetailsActivity
        // The first viewState other than 3 must be 1; asserting that value, rather than waiting
        // for 1, fails the test if any other state comes first.
        assertEquals(1, waitFor { details.binding.multiStateView.viewState.takeIf { it != 3 } })
    }

    @Test
    fun signingInFromMainScansTheProjectAndSigningOutAddsTheTimeServed() {
        volunteerLogin()
        val main = open("/volunteer/main") as VolunteerMainActivity
        // Position 0 of the main menu starts the sign-in path.
        tapItem(main.binding.recyclerView, 0)
        // located, the scan screen opens; it answers the project id of the QR code
        val scan = waitFor {
            // Robolectric records activities started for result; the wait ends at the first one
            // whose class name ends with ScanActivity.
            shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.component?.className?.endsWith("ScanActivity") == true }
        }
        assertEquals("com.pellavia.comm.ui.ScanActivity", scan.intent.component!!.className)
        // Returning RESULT_OK with DATA set to 101 makes the main screen treat 101 as the scanned
        // project id and open the punch screen.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("DATA", "101"))
        val signIn = AppTest.next() as VolunteerPunchActivity
        waitFor { signIn.binding.punchStatusTv.text.toString().takeIf { it == "已签到" } }
        assertEquals("项目：敬老院陪伴服务 Project 101", signIn.binding.punchDetailTitleTv.text.toString())
        assertEquals("请佩戴志愿者红马甲，服务结束后扫码签退", signIn.binding.messageTv.text.toString())
        // volunteerPunchFlag is set by a sign-in and cleared by the matching sign-out below.
        assertTrue(AppPreferences.volunteerPunchFlag)

        val signOut = punch("101", false)
        waitFor { signOut.binding.punchStatusTv.text.toString().takeIf { it == "已签退" } }
        assertTrue(signOut.binding.punchDetailTimeTv.text.endsWith("秒"))
        assertFalse(AppPreferences.volunteerPunchFlag)
    }

    @Test
    fun signingOutBeforeSigningInIsRefusedAndTheScreenCloses() {
        volunteerLogin()
        val signOut = punch("101", false)
        // Without a prior sign-in, the sign-out is refused with a dialog, and dismissing that
        // dialog finishes the screen.
        assertTrue("您还未签到，请先签到" in errorDialogText())
        AppTest.latestDialog()!!.dismiss()
        waitFor { signOut.isFinishing.takeIf { it } }
    }

    @Test
    fun signingOutOfAnotherProjectAndPunchingWithoutAVolunteerAreRefused() {
        // Here only the ordinary account from setUp is logged in, so punching is refused until
        // volunteerLogin runs.
        punch("101", true)
        assertTrue("请先登录志愿者账号" in errorDialogText())
        AppTest.latestDialog()!!.dismiss()
        volunteerLogin()
        punch("101", true)
        // Waiting for the flag makes sure the sign-in to 101 has completed before the sign-out of
        // 102 is tried.
        waitFor { AppPreferences.volunteerPunchFlag.takeIf { it } }
        punch("102", false)
        assertTrue(errorDialogText().any { it.startsWith("您签到的项目是「敬老院陪伴服务") })
    }

    @Test
    fun userListShowsTheOrganizationsVolunteersAndOneOpensTheirInfo() {
        volunteerLogin()
        val list = open("/volunteer/userList") as VolunteerUserListActivity
        @Suppress("UNCHECKED_CAST")
        val adapter = list.binding.recyclerView.adapter as BaseQuickAdapter<Any, *>
        // Three volunteers are expected; the first row opens that volunteer's info.
        waitFor { adapter.data.size.takeIf { it == 3 } }
        tapItem(list.binding.recyclerView, 0)
        val info = AppTest.next() as VolunteerUserInfoActivity
        waitFor { info.binding.multiStateView.viewState.takeIf { it == 0 } }
        assertEquals("王爱心", info.binding.nameTv.text.toString())
        assertEquals("服务时长：20小时30分", info.binding.volunteerMinedataTimerlong.text.toString())
        // Opened with no ID, the info screen shows the logged-in volunteer, the name stored by
        // volunteerLogin.
        val mine = open("/volunteer/userInfo") as VolunteerUserInfoActivity
        waitFor { mine.binding.nameTv.text.toString().takeIf { it == "李志愿" } }
        assertTrue(findText(mine.binding.root, "所属组织：吉州区青年志愿者协会") != null)
    }
}
