/*
 * Drives the app's launch in Robolectric against the test server: the privacy dialog on a first
 * run, the start-up ad with its countdown and skip on later runs, and the update dialog that the
 * main screen shows. Each test starts from AppTest.freshInstall. It then either keeps isFirstJoin
 * as the install leaves it or clears it to skip the dialog. It may also replace the server's
 * startUps or appVersion entry. Preferences and server data are always set before the activity is
 * launched, never after.
 */
package com.pellavia.www.company.jll.comm.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.latestDialog
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.R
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
class StartTest {

    @Before
    fun setUp() = AppTest.freshInstall()

    /**
     * Waits for the newest dialog, checks that it holds the privacy text, and taps the agree
     * button. The flag must already be cleared right after the click, before any other screen is
     * checked.
     */
    private fun agreeToPrivacy(activity: LoadingActivity) {
        val dialog = waitFor { latestDialog() }
        // All texts in the dialog's view tree are joined, so the check passes wherever the phrase
        // sits in the dialog.
        assertTrue(texts(dialog.window!!.decorView).joinToString().contains("隐私政策"))
        dialog.findViewById<TextView>(R.id.i_got_it_tv).performClick()
        assertFalse(AppPreferences.isFirstJoin)
    }

    @Test
    fun firstRunAgreesToPrivacyAndReachesTheTabsOfMainJson() {
        val loading = AppTest.launch() as LoadingActivity
        agreeToPrivacy(loading)

        val main = AppTest.next() as MainActivity
        // The expected tabs come from the same asset file the app ships, so this test follows any
        // edit to config/main.json. The tab labels must equal the entries' name fields in the same
        // order.
        val menus = JsonParser.parseString(main.assets.open("config/main.json").reader().readText()).asJsonArray
        val tabs = texts(main.binding.magicIndicator)
        assertEquals(menus.map { it.asJsonObject["name"].asString }, tabs)
        assertTrue(AppPreferences.getConfig().privacyPolicy!!.endsWith("privacyPolicy.html"))
    }

    @Test
    fun laterRunShowsTheServersAdCountsDownAndSkipOpensMain() {
        // Marks the app as already joined, so no privacy dialog comes before the ad.
        AppPreferences.isFirstJoin = false
        val loading = AppTest.launch() as LoadingActivity
        // Keeps waiting while the skip control is hidden; it only becomes visible once the ad is
        // shown.
        val skip = waitFor { loading.binding.skipLl.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, loading.binding.screenIv.visibility)
        assertEquals(View.VISIBLE, loading.binding.advTv.visibility)
        assertEquals("本地新闻，一手掌握 Local news at hand", loading.binding.bottomTv.text.toString())
        // At the moment skip first appears, the countdown must read the R.string.second format
        // filled with 3.
        assertEquals(loading.getString(R.string.second, 3), loading.binding.countdownTv.text.toString())

        // Skipping must start MainActivity and finish the loading screen, leaving only main
        // behind.
        skip.performClick()
        assertTrue(AppTest.next() is MainActivity)
        assertTrue(loading.isFinishing)
    }

    @Test
    fun decliningThePrivacyDialogLeavesTheApp() {
        val loading = AppTest.launch() as LoadingActivity
        waitFor { latestDialog() }.findViewById<TextView>(R.id.i_not_got_it_tv).performClick()
        assertTrue(loading.isFinishing)
        assertTrue(AppPreferences.isFirstJoin)
        // Declining starts no other activity, so the started-activity queue is empty.
        assertEquals(null, shadowOf(AppTest.app()).nextStartedActivity)
    }

    @Test
    fun adWithNoSecondsGoesStraightToMain() {
        // Takes the default ad list from the test resource data.json and sets showSecond to 0 on
        // each ad, so no ad has any time to count down.
        val ads = JsonParser.parseString(javaClass.getResource("/data.json")!!.readText()).asJsonObject["startUps"].asJsonArray
        ads.forEach { it.asJsonObject.addProperty("showSecond", 0) }
        AppTest.server.put("startUps", ads)
        AppPreferences.isFirstJoin = false

        val loading = AppTest.launch() as LoadingActivity
        assertTrue(AppTest.next() is MainActivity)
        assertTrue(loading.isFinishing)
        // With zero seconds the skip control is never shown.
        assertTrue(loading.binding.skipLl.visibility != View.VISIBLE)
    }

    @Test
    fun noAdFromTheServerGoesStraightToMain() {
        // An empty startUps array means the server returns no ad at all.
        AppTest.server.put("startUps", JsonParser.parseString("[]"))
        AppPreferences.isFirstJoin = false

        val loading = AppTest.launch() as LoadingActivity
        assertTrue(AppTest.next() is MainActivity)
        assertTrue(loading.isFinishing)
    }

    @Test
    fun mainOffersAForcedUpdateWhenTheServerRequiresANewerVersion() {
        AppPreferences.isFirstJoin = false
        // Both the offered and the forced version are set to 2.1.0, so main must show the update
        // dialog with its close control GONE.
        val version = JsonParser.parseString(javaClass.getResource("/data.json")!!.readText()).asJsonObject["appVersion"].asJsonObject
        version.addProperty("versionName", "2.1.0")
        version.addProperty("forceVersion", "2.1.0")
        AppTest.server.put("appVersion", version)

        AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        val dialog = waitFor { latestDialog() }
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("修复已知问题") })
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.close).visibility)
    }
}
