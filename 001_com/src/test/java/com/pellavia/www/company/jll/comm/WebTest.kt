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
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 240) for (y in 0 until 240) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    @Test
    fun aWebLinkOpensInTheWebScreen() {
        TheRouter.build(page).navigation()
        val web = AppTest.next() as SimpleWebActivity
        assertEquals(page, web.url)
        assertEquals(page, web.mWebProxy.mAgentWeb.webCreator.webView.url)
    }

    @Test
    fun aWebColumnOfTheNewsTabShowsItsPage() {
        ColumnWorker.startSync("163", AppTest.app())
        waitFor { AppDatabase.db.columnDao.getAllByModelAndGroups("163", 1)?.takeIf { it.isNotEmpty() } }
        val main = AppTest.start(Intent(AppTest.app(), MainActivity::class.java)) as MainActivity
        AppTest.clickable(waitFor { AppTest.findText(main.window.decorView, "专题 Features") }).performClick()
        val column = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NewsWebFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val web = waitFor { runCatching { column.mWebProxy.mAgentWeb.webCreator.webView }.getOrNull()?.takeIf { it.url != null } }
        assertTrue(web.url!!.endsWith("/h5/column.html"))
        assertEquals(3, column.binding.multiStateView.viewState)
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        assertEquals(0, column.binding.multiStateView.viewState)
    }

    @Test
    fun aRouteThatDoesNotExistOpensTheErrorPage() {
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
        web.mWebProxy.androidInterface.openScan("onScan")
        val scan = AppTest.next() as ScanActivity
        scan.binding.c.decodeQRCode(qrCode("JLL-42"))
        assertTrue(scan.isFinishing)
        assertEquals("JLL-42", shadowOf(scan).resultIntent.getStringExtra("DATA"))
        val js = waitFor { shadowOf(web.mWebProxy.mAgentWeb.webCreator.webView).lastEvaluatedJavascript?.takeIf { it.contains("onScan") } }
        assertTrue(js, js.contains("JLL-42"))
    }

    @Test
    fun aScannedLinkOpensItsPage() {
        TheRouter.build("/comm/scan").withBoolean("BOOLEAN", false).withBoolean("TYPE", true).navigation()
        val scan = AppTest.next() as ScanActivity
        scan.binding.c.decodeQRCode(qrCode(page))
        assertEquals(page, (AppTest.next() as SimpleWebActivity).url)
    }

    @Test
    fun aVolunteerScanHandsBackTheProjectIdOrRefusesACodeWithoutOne() {
        TheRouter.build("/comm/scan").withBoolean("BOOLEAN", false).withBoolean("DATA", true).navigation()
        val scan = AppTest.next() as ScanActivity
        scan.binding.c.decodeQRCode(qrCode("$page?name=x"))
        assertEquals("无效的二维码", AppTest.toast())
        assertFalse(scan.isFinishing)
        scan.binding.c.decodeQRCode(qrCode("$page?pid=7"))
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("7", shadowOf(scan).resultIntent.getStringExtra("DATA"))
    }
}
