/*
 * Exercises the web screens, the router, QR scanning and the JavaScript bridge against pages
 * served by the local test server. Most tests navigate with TheRouter, take the started activity
 * through AppTest.next(), and call AndroidInterface methods directly. The tests then read results
 * from the last JavaScript that the shadow WebView evaluated, or from the started screens, the
 * toasts and the dialogs. Scanning is simulated by drawing a QR bitmap with ZXing and handing it
 * to the scan view's decoder. setUp resets to a fresh install that is past the first start, and
 * tearDown destroys every started activity.
 */
package com.pellavia.www.company.jll.comm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.content.Intent
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.ui.ErrorActivity
import com.pellavia.comm.works.ColumnWorker
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.news.ui.view.NewsWebFragment
import com.pellavia.comm.ui.ScanActivity
import com.pellavia.comm.ui.SimpleWebActivity
import com.pellavia.comm.ui.SimpleWebX5Activity
import com.pellavia.comm.ui.debug.InfoActivity
import com.pellavia.comm.utils.AndroidInterface
import com.pellavia.comm.utils.Platform
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.weight.web.X5WebView
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.www.company.jll.mine.ui.LoginActivity
import com.pellavia.www.company.jll.news.ui.view.NewsDetailsActivity
import android.webkit.JavascriptInterface
import android.content.pm.Signature
import android.content.pm.SigningInfo
import java.net.URL
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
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

@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * A getter, so each read builds the address from the server's port.
     */
    private val page get() = "http://127.0.0.1:${AppTest.server.port()}/h5/activity.html"

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** A picture of a QR code holding [text], as the camera would see it. */
    private fun qrCode(text: String): Bitmap {
        // Encodes the text into a 240 by 240 module matrix.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply {
            // Each set module becomes a black pixel and each clear one a white pixel, which gives
            // a plain two-colour picture the decoder can read.
            for (x in 0 until 240) for (y in 0 until 240) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    @Test
    fun aWebLinkOpensInTheWebScreen() {
        TheRouter.build(page).navigation()
        val web = AppTest.next() as SimpleWebActivity
        // Checks both the URL the screen was given and the URL its web view actually loaded.
        assertEquals(page, web.url)
        assertEquals(page, web.mWebProxy.mAgentWeb.webCreator.webView.url)
    }

    @Test
    fun aWebColumnOfTheNewsTabShowsItsPage() {
        // Stores the news tab's columns for model 163 first, so the main screen shows the web
        // column's title.
        ColumnWorker.startSync("163", AppTest.app())
        waitFor { AppDatabase.db.columnDao.getAllByModelAndGroups("163", 1)?.takeIf { it.isNotEmpty() } }
        val main = AppTest.start(Intent(AppTest.app(), MainActivity::class.java)) as MainActivity
        AppTest.clickable(waitFor { AppTest.findText(main.window.decorView, "专题 Features") }).performClick()
        // The web column is a child fragment of one of the main screen's fragments, so the search
        // goes one fragment manager deeper.
        val column = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NewsWebFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // Any exception while the column's web view is still being built counts as not ready, and
        // waitFor keeps idling.
        val web = waitFor { runCatching { column.mWebProxy.mAgentWeb.webCreator.webView }.getOrNull()?.takeIf { it.url != null } }
        assertTrue(web.url!!.endsWith("/h5/column.html"))
        // The view state is 3 while the page has not finished, and 0 once onPageFinished has run.
        assertEquals(3, column.binding.multiStateView.viewState)
        // The test WebView loads nothing, so the test reports the finished page itself, as a
        // browser would.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        assertEquals(0, column.binding.multiStateView.viewState)
    }

    @Test
    fun aRouteThatDoesNotExistOpensTheErrorPage() {
        // An unknown route ends on the error screen, and a tap anywhere on it finishes it.
        TheRouter.build("/news/noSuchScreen").navigation()
        val error = AppTest.next() as ErrorActivity
        assertEquals("页面不存在，点击返回", error.binding.tvError.text.toString())
        error.binding.root.performClick()
        assertTrue(error.isFinishing)
    }

    @Test
    fun aPageAsksForAScanAndGetsTheCodeBack() {
        TheRouter.build(page).navigation()
        val web = AppTest.next() as SimpleWebActivity
        // The page names its JavaScript callback; the scan result comes back to the page through
        // that name.
        web.mWebProxy.androidInterface.openScan("onScan")
        val scan = AppTest.next() as ScanActivity
        scan.binding.c.decodeQRCode(qrCode("JLL-42"))
        assertTrue(scan.isFinishing)
        // The decoded text is returned to the web screen in the "DATA" result extra.
        assertEquals("JLL-42", shadowOf(scan).resultIntent.getStringExtra("DATA"))
        // The callback reaches the page only after the result is delivered, so this waits for
        // JavaScript that mentions "onScan".
        val js = waitFor { shadowOf(web.mWebProxy.mAgentWeb.webCreator.webView).lastEvaluatedJavascript?.takeIf { it.contains("onScan") } }
        assertTrue(js, js.contains("JLL-42"))
    }

    @Test
    fun aScannedLinkOpensItsPage() {
        // With TYPE set, a scanned web address is opened in the web screen.
        TheRouter.build("/comm/scan").withBoolean("BOOLEAN", false).withBoolean("TYPE", true).navigation()
        val scan = AppTest.next() as ScanActivity
        scan.binding.c.decodeQRCode(qrCode(page))
        assertEquals(page, (AppTest.next() as SimpleWebActivity).url)
    }

    @Test
    fun aVolunteerScanHandsBackTheProjectIdOrRefusesACodeWithoutOne() {
        // With DATA set, the scan screen only accepts a code that carries a pid query parameter.
        TheRouter.build("/comm/scan").withBoolean("BOOLEAN", false).withBoolean("DATA", true).navigation()
        val scan = AppTest.next() as ScanActivity
        scan.binding.c.decodeQRCode(qrCode("$page?name=x"))
        // A code without pid is refused with a toast, and the scan screen stays open for another
        // try.
        assertEquals("无效的二维码", waitFor { AppTest.toast() })
        assertFalse(scan.isFinishing)
        scan.binding.c.decodeQRCode(qrCode("$page?pid=7"))
        // A code with pid=7 ends the scan with RESULT_OK and hands back "7" alone.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("7", shadowOf(scan).resultIntent.getStringExtra("DATA"))
    }

    /** The page's bridge ("pellavia") as the web screen registered it, and the last callback it ran on the page. */
    private fun bridge(url: String = page): Pair<SimpleWebActivity, AndroidInterface> {
        TheRouter.build("/comm/simpleWeb").withString("URL", url).navigation()
        val web = AppTest.next() as SimpleWebActivity
        return web to web.mWebProxy.androidInterface
    }

    /**
     * Matches only JavaScript that starts with "callback(", so an earlier callback to the page is
     * never taken for this one.
     */
    private fun SimpleWebActivity.lastJs(callback: String) =
        waitFor { shadowOf(mWebProxy.mAgentWeb.webCreator.webView).lastEvaluatedJavascript?.takeIf { it.startsWith("$callback(") } }

    @Test
    fun theBridgePageHasAButtonForEachBridgeMethod() {
        val html = URL("http://127.0.0.1:${AppTest.server.port()}/h5/bridge.html").readText()
        // Every public method marked @JavascriptInterface, inherited ones included, must appear in
        // bridge.html as a call "p.name(".
        AndroidInterface::class.java.methods.filter { it.isAnnotationPresent(JavascriptInterface::class.java) }
            .forEach { assertTrue(it.name, html.contains("p.${it.name}(")) }
    }

    @Test
    fun thePageOpensNewsAndRoutes() {
        val (_, ai) = bridge()
        ai.openNews("1", "100000")
        // The id given as the string "100000" reaches the details screen as the int extra "ID".
        assertEquals(100000, (AppTest.next() as NewsDetailsActivity).intent.getIntExtra("ID", 0))
        ai.openWeb("网页", page)
        assertEquals(page, (AppTest.next() as SimpleWebActivity).url)
    }

    @Test
    fun thePageStoresReadsAndDeletesAValue() {
        val (web, ai) = bridge()
        ai.setValue("bridge", "hello", "stored")
        // A successful store answers with code 0.
        assertTrue(web.lastJs("stored").contains("\"code\":0"))
        ai.getValue("bridge", "read")
        assertTrue(web.lastJs("read").contains("\"data\":\"hello\""))
        ai.deleteValue("bridge", "deleted")
        // Waits for the delete callback before reading again, so the read cannot run before the
        // delete.
        web.lastJs("deleted")
        ai.getValue("bridge", "readAgain")
        // Reading a deleted key answers with code -1.
        assertTrue(web.lastJs("readAgain").contains("\"code\":-1"))
    }

    @Test
    fun thePageGetsTheLoginOnlyWhenSignedInAndSignsOut() {
        val (web, ai) = bridge()
        ai.getLoginInfo("out")
        // Signed out, the login data is an empty string.
        assertTrue(web.lastJs("out").contains("\"data\":\"\""))
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        ai.getLoginInfo("in")
        // Once signed in, the answer contains "1001***".
        assertTrue(web.lastJs("in").contains("1001***"))
        ai.signout()
        // Signing out first asks for confirmation in a dialog; only "确定" clears the login and
        // finishes the page.
        val dialog = waitFor { AppTest.latestDialog() }
        AppTest.clickable(AppTest.findText(dialog.window!!.decorView, "确定")!!).performClick()
        assertFalse(AppPreferences.isLogin())
        waitFor { web.takeIf { it.isFinishing } }
    }

    @Test
    fun thePageSharesToThePlatformOfItsIndex() {
        // Share index 2 selects Platform.WECHAT; ShareProxy.lastShare records the platform and the
        // shared entity.
        bridge().second.openShare("分享", "内容", "", page, 2)
        val (platform, entity) = waitFor { ShareProxy.lastShare }
        assertEquals(Platform.WECHAT to page, platform to entity.url)
    }

    @Test
    fun thePanelsCopyLinkPutsThePagesAddressOnTheClipboard() {
        val web = bridge().first
        // The toolbar menu opens the panel dialog that holds the "复制链接" entry.
        web.findViewById<android.view.View>(com.pellavia.comm.R.id.toolbar_menu_iv).performClick()
        val dialog = waitFor { AppTest.latestDialog() }
        AppTest.clickable(AppTest.findText(dialog.window!!.decorView, "复制链接")!!).performClick()
        assertEquals(page, com.blankj.utilcode.util.ClipboardUtils.getText().toString())
    }

    @Test
    fun quickPageDataReachesTheServerOnceEachInOrder() {
        val bridge = bridge().second
        // Three posts in quick succession, each queued as upload work tagged with UploadVWorker's
        // class name.
        for (n in 1..3) bridge.postData("{\"page\":$n}")
        val work = androidx.work.WorkManager.getInstance(AppTest.app())
        val uploads = { work.getWorkInfosByTag(com.pellavia.comm.works.UploadVWorker::class.java.name).get() }
        // Waits until all three uploads have finished, whatever their outcome.
        waitFor { uploads().takeIf { all -> all.size == 3 && all.all { it.state.isFinished } } }
        // The server must have received each page exactly once and in the order posted.
        assertEquals(listOf(1, 2, 3), AppTest.server.pageData().map { it.asJsonObject["page"].asInt })
    }

    @Test
    fun collectingSignedOutOpensTheLogin() {
        // Collecting while signed out starts the login screen instead.
        bridge().second.collect("100000", true, 1, "collected")
        assertTrue(AppTest.next() is LoginActivity)
    }

    @Test
    fun theX5ScreenFallsBackToTheSystemWebViewWithoutTheX5Core() {
        TheRouter.build("/comm/simpleWebX5").withString("URL", page).navigation()
        val x5 = AppTest.next() as SimpleWebX5Activity
        // The container's first child is the X5WebView; without the X5 core it wraps a platform
        // WebView that loads the page.
        val web = x5.binding.container.getChildAt(0) as X5WebView
        assertTrue(web.view is android.webkit.WebView)
        assertEquals(page, web.url)
    }

    @Test
    fun theDebugSwitchKeepsItsValueWhenTheRestartIsCancelled() {
        // an installed app is signed; Robolectric's package has no signature until given one
        val signature = listOf(Signature("0102"))
        // InfoActivity reads the package signature, so the test package is given one before the
        // screen starts.
        shadowOf(AppTest.app().packageManager).getInternalMutablePackageInfo(AppTest.app().packageName)
            .signingInfo = SigningInfo(3, signature, null, signature)
        val info = AppTest.start(Intent(AppTest.app(), InfoActivity::class.java)) as InfoActivity
        assertTrue(info.binding.c.text.startsWith("签名 MD5"))
        assertTrue(info.binding.d.text.startsWith("推送 RegistrationID"))
        // Tapping the switch checks it and asks in a dialog whether to restart.
        info.binding.b.performClick()
        assertTrue(info.binding.b.isChecked)
        val dialog = waitFor { AppTest.latestDialog() }
        AppTest.clickable(AppTest.findText(dialog.window!!.decorView, "取消")!!).performClick()
        waitFor { dialog.takeIf { !it.isShowing } }
        // Cancelling the dialog unchecks the switch again and leaves the stored debug flag false.
        assertFalse(info.binding.b.isChecked)
        assertFalse(AppPreferences.debug)
    }
}
