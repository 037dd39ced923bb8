package com.pellavia.www.company.jll

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.works.ColumnWorker
import com.pellavia.comm.works.UrlWorker
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.AppTest.latestDialog
import com.pellavia.www.company.jll.AppTest.texts
import cn.jpush.android.service.JPushChannel
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppPreferences

/**
 * The README's start command (start.sh), not a test: starts the app through the launcher intent on the server
 * stand-in's data, agrees to the privacy dialog, allows the permissions the app asks for, skips the start-up ad, follows the activities the app starts
 * (with -Droute=/some/route, given to LoadingActivity as its "URL" extra; with -Dlink=<url>, the app is opened by
 * that deep link; with -Dpush=<contentid or extras JSON>, a push arrives on the main screen and is opened), then writes the visible text of the
 * screen it reaches to target/start/screen.txt and a picture of it to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppTest.freshInstall()
        // freshInstall set the flag to true; only -DfirstRun=true keeps it here.
        AppPreferences.isFirstJoin = System.getProperty("firstRun") == "true"
        val route = System.getProperty("route")?.takeIf { it.isNotBlank() }
        if (System.getProperty("signedIn") == "true") { // as a sign-in leaves it: the user and the profile stored
            AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
            UserWorker.startSyncUser(AppTest.app())
            // Waits until the synced profile holds a user id.
            AppTest.waitFor { AppPreferences.userInfo.userId }
        }
        if (System.getProperty("volunteer") == "true") { // as the web page's volunteer login (jumpVolLogin) leaves it
            com.pellavia.comm.works.VolunteerUserWorker.startLogin("vol001", "123456", AppTest.app())
            // takeIf turns false into null, so waitFor keeps waiting.
            AppTest.waitFor { AppPreferences.isVolunteerUser().takeIf { it } }
        }
        AppPreferences.darkMode = System.getProperty("night") == "true" // as the 夜间模式 switch leaves it
        var tab = System.getProperty("tab")?.takeIf { it.isNotBlank() }
        var push = System.getProperty("push")?.takeIf { it.isNotBlank() }
        if (route != null || tab != null) {
            // a reader who has opened the app before: the news tab's columns are already stored
            ColumnWorker.startSync("163", AppTest.app())
            UrlWorker.startSyncUrls(AppTest.app())
            // Both the stored config and the columns of model 163, group 1, must be there before
            // the launch.
            AppTest.waitFor { AppPreferences.isConfig().takeIf { it } }
            AppTest.waitFor { AppDatabase.db.columnDao.getAllByModelAndGroups("163", 1)?.takeIf { it.isNotEmpty() } }
        }
        val launcher = AppTest.app().packageManager.getLaunchIntentForPackage(AppTest.app().packageName)!!
        route?.let { launcher.putExtra("URL", it) }
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        // A link turns the launcher intent into a VIEW intent with that data; a route extra still
        // rides along.
        link?.let { launcher.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        val screens = mutableListOf(controller(launcher))
        var screen: Activity = screens[0].get()
        // 15 seconds of wall time, then whatever screen is shown is recorded.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // the main looper's clock runs as the loop waits (a link is handled 200 ms after the start, pictures fade in)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Tapped on every round the privacy dialog shows; with no dialog or no button nothing
            // happens.
            latestDialog()?.findViewById<TextView>(R.id.i_got_it_tv)?.performClick()
            val next = shadowOf(AppTest.app()).nextStartedActivity
            // A permission request comes as an activity start; it is answered, never started.
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) { // the reader allows what the app asks for
                val names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                shadowOf(AppTest.app()).grantPermissions(*names)
                // An all-zero results array: every entry is PERMISSION_GRANTED, which is 0.
                val allowed = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size))
                // The result goes to the newest screen that asked for a permission.
                shadowOf(screens.last { shadowOf(it.get()).lastRequestedPermission != null }.get()).receiveResult(next, Activity.RESULT_OK, allowed)
            } else next?.let {
                screens += controller(it)
                // with a route or a link, its screen stays the one shown (LoadingActivity's later start of the main screen goes beneath it) until it finishes
                if (route == null && link == null || screen.javaClass.name.endsWith("LoadingActivity") || screen is com.pellavia.www.company.jll.comm.view.MainActivity || screen.isFinishing) screen = screens.last().get()
            }
            // a finished screen goes away, as Android destroys it
            screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            // Without a route or a link, the loading screen's skip button is tapped once it is
            // visible.
            if (route == null && link == null && screen.localClassName.endsWith("LoadingActivity")) {
                screen.findViewById<View>(R.id.skip_ll)?.takeIf { it.visibility == View.VISIBLE }?.performClick()
            }
            // Each URL is reported finished once; a new URL in the same WebView is reported again.
            webViews(screen.window.decorView).filter { it.url != null && it.url != loaded[it] }.forEach {
                loaded[it] = it.url // the host's WebView loads nothing: tell the page it has finished, as a browser does
                shadowOf(it).webViewClient.onPageFinished(it, it.url)
            }
            if (tab != null && screen is com.pellavia.www.company.jll.comm.view.MainActivity) {
                // tab is cleared after the tap, so it happens once; until its text appears the
                // loop keeps trying.
                AppTest.findText(screen.window.decorView, tab)?.let { AppTest.clickable(it).performClick(); tab = null }
            }
            if (push != null && screen is com.pellavia.www.company.jll.comm.view.MainActivity) {
                // A bare content id is wrapped as news extras; text starting with { is sent as
                // given.
                val extras = if (push.startsWith("{")) push else """{"newsType":1,"newsId":$push}"""
                JPushChannel.deliver(AppTest.app(), "新闻推送", push, extras)?.let { JPushChannel.open(AppTest.app(), it) }
                // Delivered once, even when deliver returns null.
                push = null
            }
            Thread.sleep(50)
        }
        // A showing dialog is recorded instead of the screen beneath it.
        val window = latestDialog()?.window ?: screen.window
        val out = File("target/start").apply { mkdirs() }
        // The web pages' URLs are listed beside the visible texts.
        val pages = webViews(screen.window.decorView).mapNotNull { it.url }.map { "web page: $it" }
        val text = "${screen.javaClass.name}\n" + (texts(window.decorView) + pages).joinToString("\n")
        File(out, "screen.txt").writeText(text + "\n")
        val view = window.decorView
        // At least 1×1, because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(text)
    }

    /**
     * The URL last reported finished for each WebView.
     */
    private val loaded = mutableMapOf<WebView, String?>()

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Like AppTest.start, but the controller is not tracked for destroyAll.
     */
    private fun controller(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup()
    }
}
