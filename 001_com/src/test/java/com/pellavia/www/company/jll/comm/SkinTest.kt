/*
 * Checks night-mode skinning and grayed bottom tabs on the main screen. Colours are compared as
 * ARGB ints against the night pack's values and the app's own. main() syncs the system config
 * before it opens the main screen, so the screen starts as it does on any later start. The helpers
 * find the bottom tab views by walking the view tree, and they tap a tab through the nearest
 * clickable parent of the text it shows.
 */
package com.pellavia.www.company.jll.comm

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.works.UrlWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.R
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.mine.databinding.ItemMineBinding
import com.pellavia.www.company.jll.mine.ui.MineFragment
import com.pellavia.www.company.jll.mine.ui.SettingActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.SkinTypefaceManager

@RunWith(RobolectricTestRunner::class)
class SkinTest {

    /** 002_night's colour "white" (backgrounds), and the app's own. */
    private val nightWhite = 0xFF1C1C1C.toInt()
    private val dayWhite = 0xFFFFFFFF.toInt()

    /** 002_night's colour "news_text_color" (the mine tab's rows), and the app's own. */
    private val nightText = 0xFFBBBBBB.toInt()
    private val dayText = 0xFF333333.toInt()

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** The main screen, the system config stored as on any later start. */
    private fun main(): MainActivity {
        // The config sync runs as background work; takeIf turns a false isConfig into null so that
        // waitFor keeps idling until the config is stored.
        UrlWorker.startSyncUrls(AppTest.app())
        waitFor { AppPreferences.isConfig().takeIf { it } }
        return AppTest.start(Intent(AppTest.app(), MainActivity::class.java)) as MainActivity
    }

    /** The background colour of the main screen's bottom tabs. */
    private fun tabColor(main: MainActivity): Int =
        (tabs(main.binding.magicIndicator).first().background as ColorDrawable).color

    /**
     * Depth-first walk in child order, so tabs(...).first() is the first tab the indicator lays
     * out.
     */
    private fun tabs(view: View): List<CommonPagerTitleView> = when (view) {
        is CommonPagerTitleView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { tabs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The !! fails the test when no TextView shows exactly that text.
     */
    private fun tap(main: MainActivity, tab: String) = AppTest.clickable(AppTest.findText(main.window.decorView, tab)!!).performClick()

    @Test
    fun theMineTabsNightSwitchRecoloursTheOpenScreenFromTheNightPackAndIsStored() {
        val main = main()
        // The day colour is checked before the switch, so the later night colour must come from
        // the switch.
        assertEquals(dayWhite, tabColor(main))
        tap(main, "我的")
        // Waits for the mine fragment to be resumed, since the tab tap builds it asynchronously.
        val mine = waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // Binds the row item from the clickable parent of the "夜间模式" label, which gives access to
        // its switch and title.
        val row = ItemMineBinding.bind(AppTest.clickable(waitFor { AppTest.findText(mine.binding.root, "夜间模式") }))
        row.switchBtn.performClick()
        // The preference is stored at once, while the recolouring below may only happen after
        // posted work, hence the waits.
        assertTrue(AppPreferences.darkMode)
        waitFor { tabColor(main).takeIf { it == nightWhite } }
        // the colours the layouts name too, the open tab's and those of a screen opened afterwards
        waitFor { row.titleTv.currentTextColor.takeIf { it == nightText } }
        AppTest.clickable(AppTest.findText(mine.binding.root, "设置")!!).performClick()
        // A screen opened after the switch starts with the night background straight away.
        assertEquals(nightWhite, ((AppTest.next() as SettingActivity).binding.root.background as ColorDrawable).color)
        // and back to the day
        row.switchBtn.performClick()
        // Switching back stores false and restores both the tab and the row colours.
        assertEquals(false, AppPreferences.darkMode)
        waitFor { tabColor(main).takeIf { it == dayWhite } }
        waitFor { row.titleTv.currentTextColor.takeIf { it == dayText } }
    }

    @Test
    fun theNextStartStartsInNightModeWithTheAppsFont() {
        AppPreferences.darkMode = true // as the switch left it
        // The stored preference alone does not change SkinHelper's colour; the night pack only
        // takes effect once the app starts.
        assertEquals(dayWhite, SkinHelper.getColor(R.color.white))
        AppTest.launch()
        // The launcher's screen starts the main screen, which already has night colours.
        val main = AppTest.next() as MainActivity
        assertEquals(nightWhite, tabColor(main))
        assertEquals(nightWhite, SkinHelper.getColor(R.color.white))
        // the skin pack's drawables too
        assertNotNull(SkinHelper.getDrawable(R.drawable.dialog_background))
        val font = SkinTypefaceManager.getInstance().typeface
        assertNotNull(font)
        // The tab text uses the same typeface instance the skin typeface manager holds.
        assertSame(font, (AppTest.findText(main.binding.magicIndicator, "我的") as TextView).typeface)
    }

    @Test
    fun theSystemConfigGraysTheTabsItNames() {
        // Takes the systemConfig object from the bundled data.json and adds grayTabs with the
        // single index 0, the first tab.
        val config = JsonParser.parseString(javaClass.getResource("/data.json")!!.readText()).asJsonObject
            .getAsJsonObject("systemConfig").apply { add("grayTabs", JsonArray().apply { add(0) }) }
        // The server now serves this config, which main() then syncs.
        AppTest.server.put("systemConfig", config)
        val main = main()
        // A gray tab is shown with a hardware layer on the decor view; switching to a tab not
        // named in grayTabs removes the layer, and switching back restores it.
        assertEquals(View.LAYER_TYPE_HARDWARE, main.window.decorView.layerType)
        tap(main, "我的")
        assertEquals(View.LAYER_TYPE_NONE, main.window.decorView.layerType)
        tap(main, "新闻")
        assertEquals(View.LAYER_TYPE_HARDWARE, main.window.decorView.layerType)
    }

    @Test
    fun withoutGrayTabsNothingIsGray() {
        // The shipped config has no grayTabs, so the decor view keeps no layer.
        assertEquals(View.LAYER_TYPE_NONE, main().window.decorView.layerType)
    }
}
