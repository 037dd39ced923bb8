/*
 * Tests the main screen's 我的 tab under Robolectric. It covers what the tab shows signed in and
 * signed out, the screens its rows open, signing in by platform and signing out, the night-mode
 * switch and entering the code. mineTab syncs and stores the system config first, then starts
 * MainActivity and taps the tab; signIn syncs the user through UserWorker. The flag is_mine_code
 * lives on a shared ConfigManager instance, so the one test that sets it relies on tearDown to
 * clear it. main is kept so a result from SbmActivity can be handed back to it.
 */
package com.pellavia.www.company.jll.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.works.UrlWorker
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.mine.databinding.ItemMineBinding
import com.pellavia.www.company.jll.mine.ui.FeedbackActivity
import com.pellavia.www.company.jll.mine.ui.LoginActivity
import com.pellavia.www.company.jll.mine.ui.MineFragment
import com.pellavia.www.company.jll.mine.ui.SbmActivity
import com.pellavia.www.company.jll.mine.ui.SettingActivity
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
import unnamed.ConfigManager

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Set by mineTab; read only when an activity result must be delivered to the main screen.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
    }

    @After
    fun tearDown() {
        AppTest.destroyAll()
        AppPreferences.logout()
        // ConfigManager.instance is shared between tests, so the flag set by the code test is
        // reset here.
        ConfigManager.instance.config.is_mine_code = false
    }

    private fun signIn() {
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        // Storing the login alone leaves userInfo empty; the sync worker fetches the user, and the
        // wait ends once its userId is stored.
        UserWorker.startSyncUser(AppTest.app())
        waitFor { AppPreferences.userInfo.userId }
    }

    /** The main screen's 我的 tab, the system config stored as on any later start. */
    private fun mineTab(): MineFragment {
        UrlWorker.startSyncUrls(AppTest.app())
        waitFor { AppPreferences.isConfig().takeIf { it } }
        main = AppTest.start(Intent(AppTest.app(), MainActivity::class.java)) as MainActivity
        // The tab is found by its visible label and tapped through its clickable ancestor, as a
        // reader would tap it.
        AppTest.clickable(AppTest.findText(main.window.decorView, "我的")!!).performClick()
        // Returns only once the fragment is resumed, since the tab's views are checked right
        // after.
        return waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /** The menu row or function item titled [title]. */
    private fun item(fragment: MineFragment, title: String): View = waitFor { AppTest.findText(fragment.binding.root, title) }
        .let { AppTest.clickable(it) }

    @Test
    fun signedInTheTabShowsTheReaderPointsMessagesAndTheNewActivity() {
        signIn()
        val tab = mineTab()
        assertTrue(tab.binding.userCl.isShown)
        assertFalse(tab.binding.loginCl.isShown)
        assertEquals("测试用户", tab.binding.nicknameTv.text.toString())
        // the user's 120 points of data.json, or 125 once the main screen's daily start task has counted
        waitFor { tab.binding.goldTv.text.toString().toIntOrNull()?.takeIf { it >= 120 } }
        // The message count 17 appears in the function list once the user's data has arrived.
        waitFor { AppTest.findText(tab.binding.optRecyclerView, "17") }
        // item climbs from the found title to the view that takes taps, which for a menu row is
        // the root that ItemMineBinding binds.
        val activityRow = ItemMineBinding.bind(item(tab, "活动中心"))
        waitFor { activityRow.messageTv.text.toString().takeIf { it == "新春福利 New year gifts" } }
        assertTrue(activityRow.dotView.isShown)
        activityRow.root.performClick()
        // The tap starts a web screen; afterwards the dot hides and getNewActivity(3) returns the
        // activity title as seen.
        assertTrue(shadowOf(AppTest.app()).nextStartedActivity.component!!.className.endsWith("WebActivity"))
        waitFor { ItemMineBinding.bind(item(tab, "活动中心")).takeIf { !it.dotView.isShown } }
        assertEquals("新春福利 New year gifts", AppPreferences.getNewActivity(3))
    }

    @Test
    fun aTokenTheServerRefusesShowsNoCountAndNoPoints() {
        AppPreferences.login(LoginEntity(id = 1001, token = "token-refused"))
        val tab = mineTab()
        // Waiting for the activity title lets the tab's loads come back before the absence of the
        // count and the points is checked; without it the asserts could pass too early.
        waitFor { AppTest.findText(tab.binding.root, "新春福利 New year gifts") }
        // The text's grandparent is the row, which also holds the count badge.
        val badge = AppTest.findText(tab.binding.optRecyclerView, "我的消息")!!.parent.parent as View
        assertFalse(badge.findViewById<View>(R.id.message_number_tv).isShown)
        assertEquals("", tab.binding.goldTv.text.toString())
    }

    @Test
    fun itemsOpenTheirScreens() {
        signIn()
        val tab = mineTab()
        item(tab, "意见反馈").performClick()
        assertTrue(AppTest.next() is FeedbackActivity)
        item(tab, "设置").performClick()
        assertTrue(AppTest.next() is SettingActivity)
    }

    @Test
    fun signedOutTheTabOffersSignInAndAPlatformSignsIn() {
        val tab = mineTab()
        assertTrue(tab.binding.loginCl.isShown)
        assertFalse(tab.binding.userCl.isShown)
        assertEquals(null, AppTest.findText(tab.binding.root, "退出登录"))
        val platforms = tab.binding.loginRecyclerView
        // Position 0 opens the login screen; position 1 signs in directly and stores
        // WECHAT:test-wechat as thirdUid.
        platforms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppTest.next() is LoginActivity)
        platforms.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { AppPreferences.isLogin().takeIf { it } }
        waitFor { tab.binding.userCl.isShown.takeIf { it } }
        assertEquals("WECHAT:test-wechat", AppPreferences.loginInfo.thirdUid)
    }

    @Test
    fun signingOutAsksFirstAndShowsTheSignInAgain() {
        signIn()
        val tab = mineTab()
        item(tab, "退出登录").performClick()
        // left_tv is the dialog's confirm button; the login is cleared as soon as it is tapped,
        // before the tab redraws.
        waitFor { AppTest.latestDialog() }.findViewById<TextView>(R.id.left_tv).performClick()
        assertFalse(AppPreferences.isLogin())
        waitFor { tab.binding.loginCl.isShown.takeIf { it } }
    }

    @Test
    fun theNightModeSwitchIsStored() {
        val tab = mineTab()
        val row = ItemMineBinding.bind(item(tab, "夜间模式"))
        row.switchBtn.performClick()
        assertTrue(AppPreferences.darkMode)
    }

    @Test
    fun withTheCodeConfiguredTheCodeTypedReachesTheServer() {
        ConfigManager.instance.config.is_mine_code = true
        signIn()
        val tab = mineTab()
        // With the flag set, the cache row gives way to the code row.
        assertEquals(null, AppTest.findText(tab.binding.optRecyclerView, "清除缓存"))
        item(tab, "识别码").performClick()
        val sbm = AppTest.next() as SbmActivity
        sbm.binding.sbmEdt.setText("JLL-2024")
        sbm.binding.toolbar.toolbarMenuTv.performClick()
        val result = shadowOf(sbm)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Robolectric does not deliver the result by itself, so it is passed to the main screen,
        // whose handler sends the code to the server.
        shadowOf(main).receiveResult(Intent(main, SbmActivity::class.java), result.resultCode, result.resultIntent)
        assertEquals("JLL-2024", waitFor { runBlocking { ApiClient.api.getUserInfo() }.data!!.sbm })
    }
}
