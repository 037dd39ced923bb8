package com.pellavia.www.company.jll.mine

import android.app.Activity
import android.content.Intent
import android.widget.TextView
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
        AppTest.waitFor { AppTest.latestDialog() }.findViewById<TextView>(R.id.left_tv).performClick()
    }

    /** The list row with the title [title]. */
    private fun row(activity: SettingActivity, title: String) = AppTest.waitFor {
        (0 until activity.binding.recyclerView.childCount).map { activity.binding.recyclerView.getChildAt(it) }
            .firstOrNull { AppTest.texts(it).contains(title) }
    }

    @Test
    fun signingOutClearsTheUserAndTellsTheApp() {
        val activity = open()
        var changes = 0
        LiveEventBus.get<String>("LOGIN_CHANGE").observeForever { changes++ }
        changes = 0
        activity.binding.exitLoginTv.performClick()
        confirm()
        assertFalse(AppPreferences.isLogin())
        assertEquals(1, changes)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletingTheAccountMakesTheServerRefuseItsToken() {
        val activity = open()
        activity.binding.logoutTv.performClick()
        confirm()
        waitFor { activity.isFinishing.takeIf { it } }
        assertFalse(AppPreferences.isLogin())
        AppPreferences.token = "token-1001"
        val answer = runCatching { runBlocking { ApiClient.api.getUserInfo() } }
        assertTrue(answer.exceptionOrNull().toString(), answer.exceptionOrNull()?.message?.contains("401") == true)
    }

    @Test
    fun theFontSizeChosenIsStored() {
        row(open(), "正文字号").performClick()
        val font = AppTest.next() as FontSizeActivity
        font.binding.recyclerView.findViewHolderForAdapterPosition(FontSize.all.indexOf(FontSize.LARGE))!!.itemView.performClick()
        assertEquals(FontSize.LARGE.size, AppPreferences.fontSize)
        assertTrue(font.isFinishing)
    }

    @Test
    fun theCodeTypedReachesTheServer() {
        val activity = open()
        row(activity, "修改单位").performClick()
        val sbm = AppTest.next() as SbmActivity
        sbm.binding.sbmEdt.setText("JLL-2024")
        sbm.binding.toolbar.toolbarMenuTv.performClick()
        val result = shadowOf(sbm)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        waitFor { runBlocking { ApiClient.api.getUserInfo() }.data!!.sbm }.let { assertEquals("JLL-2024", it) }
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = AppTest.start(Intent(AppTest.app(), AboutActivity::class.java))
        assertTrue(AppTest.texts(about.window.decorView).contains("版本 " + AppUtils.getAppVersionName()))
    }
}
