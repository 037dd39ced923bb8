/*
 * Tests the settings screen under Robolectric, signed in as user 1001. It covers signing out,
 * deleting the account, choosing a font size, changing the code by typing it or by picking a unit,
 * and the version on the about screen. Screens open through the /mine/setting route and
 * AppTest.next(). row finds a list row by its title string and scrolls to it so that its view
 * exists. codeScreen opens the code screen from the 修改单位 row and hands the result back to the
 * settings screen, as Robolectric does not. Outcomes are read from AppPreferences, the event bus,
 * or the server through ApiClient.
 */
package com.pellavia.www.company.jll.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.FontSize
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.mine.ui.AboutActivity
import com.pellavia.www.company.jll.mine.ui.FontSizeActivity
import com.pellavia.www.company.jll.mine.ui.SbmActivity
import com.pellavia.www.company.jll.mine.ui.SettingAdapter
import com.pellavia.www.company.jll.mine.ui.SettingActivity
import com.therouter.TheRouter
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

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
    }

    @After
    fun tearDown() {
        AppTest.destroyAll()
        AppPreferences.logout()
    }

    /** The settings screen, opened by its route as the mine tab does. */
    private fun open(): SettingActivity {
        TheRouter.build("/mine/setting").navigation()
        return AppTest.next() as SettingActivity
    }

    /** Taps the tips dialog's confirm button. */
    private fun confirm() {
        // Polls until the dialog appears, then presses left_tv.
        AppTest.waitFor { AppTest.latestDialog() }.findViewById<TextView>(R.id.left_tv).performClick()
    }

    /** The list row with the title [title], scrolled to. */
    private fun row(activity: SettingActivity, title: String): View {
        val list = activity.binding.recyclerView
        // indexOfFirst gives -1 when no row has that title, and the wait below would then never
        // find a view holder.
        val position = (list.adapter as SettingAdapter).data.indexOfFirst { activity.getString(it.titleId) == title }
        // The recycler binds only rows near the visible part, so the row is scrolled to before its
        // holder is looked up.
        list.scrollToPosition(position)
        return waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    @Test
    fun signingOutClearsTheUserAndTellsTheApp() {
        val activity = open()
        var changes = 0
        LiveEventBus.get<String>("LOGIN_CHANGE").observeForever { changes++ }
        // Any value handed over on subscribing is dropped, so only the sign-out's own event is
        // counted; exactly one is expected.
        changes = 0
        activity.binding.exitLoginTv.performClick()
        confirm()
        assertFalse(AppPreferences.isLogin())
        assertEquals(1, changes)
        // The screen closes at once after the confirmation.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletingTheAccountMakesTheServerRefuseItsToken() {
        val activity = open()
        activity.binding.logoutTv.performClick()
        confirm()
        waitFor { activity.isFinishing.takeIf { it } }
        assertFalse(AppPreferences.isLogin())
        // The old token is put back by hand to show that the server now rejects it with 401.
        AppPreferences.token = "token-1001"
        assertEquals(401, runBlocking { ApiClient.api.getUserInfo() }.code)
    }

    @Test
    fun theFontSizeChosenIsStored() {
        row(open(), "正文字号").performClick()
        val font = AppTest.next() as FontSizeActivity
        // The row's position is FontSize.LARGE's index in FontSize.all; picking it stores that
        // size and closes the screen.
        font.binding.recyclerView.findViewHolderForAdapterPosition(FontSize.all.indexOf(FontSize.LARGE))!!.itemView.performClick()
        assertEquals(FontSize.LARGE.size, AppPreferences.fontSize)
        assertTrue(font.isFinishing)
    }

    /** The code screen, opened from its row; [fill] acts on it, and its result goes back to the settings. */
    private fun codeScreen(fill: SbmActivity.() -> Unit): SettingActivity {
        val activity = open()
        row(activity, "修改单位").performClick()
        val sbm = AppTest.next() as SbmActivity
        // fill runs with SbmActivity as its receiver, so the lambdas reach its binding directly.
        sbm.fill()
        val result = shadowOf(sbm)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Robolectric records the result on the code screen without delivering it, so it is passed
        // on to the settings screen, whose handler sends the code.
        shadowOf(activity).receiveResult(Intent(activity, SbmActivity::class.java), result.resultCode, result.resultIntent)
        return activity
    }

    /**
     * Reads the user's code as the server now holds it.
     */
    private fun serverCode() = runBlocking { ApiClient.api.getUserInfo() }.data!!.sbm

    @Test
    fun theCodeTypedReachesTheServer() {
        codeScreen {
            binding.sbmEdt.setText("JLL-2024")
            binding.toolbar.toolbarMenuTv.performClick()
        }
        assertEquals("JLL-2024", waitFor { serverCode() })
    }

    @Test
    fun aUnitPickedFromTheServersListBecomesTheCode() {
        codeScreen { binding.sbmTv.performClick() }
        // the unit list's dialog, not the loading dialog shown while the list is fetched
        val list = waitFor { (AppTest.latestDialog() as? MaterialDialog)?.view?.contentLayout?.recyclerView }
        // Row 1 of the server's unit list is picked; its name becomes the user's code.
        waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals("秦淮区夫子庙街道", waitFor { serverCode() })
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = AppTest.start(Intent(AppTest.app(), AboutActivity::class.java))
        // The version is read from the installed app, so the expected text follows whatever
        // version the build has.
        assertTrue(AppTest.texts(about.window.decorView).contains("版本 " + AppUtils.getAppVersionName()))
    }
}
