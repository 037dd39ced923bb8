/*
 * Tests the sign-in screen: phone and SMS code, WeChat sign-in, the agreement gate and links, and
 * routes that send a signed-out user to login first. Covered routes are those marked needLogin and
 * links wrapped by UrlHelper.needLoginUrl. Each test starts signed out with the first-run flag
 * cleared. Screens started after sign-in are read from Robolectric's started-activity queue.
 * nextStarted takes one entry, and started drains the queue into start order.
 */
package com.pellavia.www.company.jll.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.works.UrlWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.mine.ui.LoginActivity
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences
import unnamed.UrlHelper

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The number of the server's user 1001, so signing in with it is treated as a known user.
     */
    private val phone = "13800001001"

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.logout()
    }

    @After
    fun tearDown() = AppTest.destroyAll()

    /** The login screen as the app opens it. */
    private fun openLogin(): LoginActivity {
        TheRouter.build("/mine/login").navigation()
        return AppTest.next() as LoginActivity
    }

    /** A tap, however soon after the last one. */
    private fun click(view: View) {
        // Setting the last click time to 0 makes the app's tap throttle treat this tap as long
        // after the previous one.
        setLastClickTime(view, 0L)
        view.performClick()
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.let { AppTest.texts(it).joinToString() }
    }

    private fun nextStarted(): Intent = waitFor { shadowOf(AppTest.app()).nextStartedActivity }

    /** The activities started so far, first started first (Robolectric hands out the latest first). */
    private fun started(): List<Intent> =
        generateSequence { shadowOf(AppTest.app()).nextStartedActivity }.toList().reversed()

    /** Agrees, asks for the SMS code and returns the code the server sent. */
    private fun askCode(login: LoginActivity): String {
        // The agreement is ticked first, because without it no code is sent.
        click(login.binding.agreementLl)
        login.binding.loginAccountEdit.setText(phone)
        click(login.binding.getCodeTv)
        return waitFor { AppTest.server.smsCode(phone) }
    }

    /** Agrees and signs in through WeChat (the platform sign-in's stand-in). */
    private fun weChatLogin(login: LoginActivity) {
        click(login.binding.agreementLl)
        // Waits until the row at position 0 is bound, taps it, and then waits for the login screen
        // to finish.
        click(waitFor { login.binding.recyclerView.findViewHolderForAdapterPosition(0) as RecyclerView.ViewHolder? }.itemView)
        waitFor { login.isFinishing.takeIf { it } }
    }

    @Test
    fun phoneAndSmsCodeSignInStoresTheUserAndCloses() {
        val login = openLogin()
        assertEquals(View.GONE, login.binding.imageCodeLl.visibility) // assets/config: no image code
        val code = askCode(login)
        // The countdown may already have ticked once, so both 60 and 59 are accepted.
        waitFor { login.binding.getCodeTv.text.toString().takeIf { it.matches(Regex("(59|60)秒")) } }
        assertFalse(login.binding.getCodeTv.isEnabled)

        // Counts LOGIN_CHANGE posts during the sign-in. Exactly one is expected, and the observer
        // is removed afterwards so it does not outlive the test.
        var changes = 0
        val observer = Observer<String> { changes++ }
        LiveEventBus.get<String>("LOGIN_CHANGE").observeForever(observer)
        login.binding.loginCodeEdit.setText(code)
        click(login.binding.loginTv)
        waitFor { login.isFinishing.takeIf { it } }
        LiveEventBus.get<String>("LOGIN_CHANGE").removeObserver(observer)

        assertEquals(1001, AppPreferences.loginInfo.id)
        assertEquals(1, changes)
        waitFor { AppPreferences.userInfo.phone?.takeIf { it == phone } } // UserWorker
        // No activity is started afterwards, because the user is already known.
        assertNull(shadowOf(AppTest.app()).nextStartedActivity) // no profile screen for a known user
    }

    @Test
    fun aWrongSmsCodeShowsTheServersMessageAndStaysSignedOut() {
        val login = openLogin()
        val code = askCode(login)
        // Types whichever of 000000 and 111111 differs from the real code.
        login.binding.loginCodeEdit.setText(if (code == "000000") "111111" else "000000")
        click(login.binding.loginTv)
        waitFor { toast()?.takeIf { it == "验证码错误 Wrong code" } }
        assertFalse(AppPreferences.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun withoutTheAgreementNoCodeIsSentAndNoSignIn() {
        val login = openLogin()
        login.binding.loginAccountEdit.setText(phone)
        click(login.binding.getCodeTv)
        // The agreement tip is shown as a toast at once when the code is asked for.
        assertEquals(login.getString(com.pellavia.www.company.jll.R.string.login_agreement_tip), toast())
        login.binding.loginCodeEdit.setText("123456")
        click(login.binding.loginTv)
        // Runs pending main-thread work, so any request the taps queued would have happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppTest.server.smsCode(phone))
        assertFalse(AppPreferences.isLogin())
    }

    @Test
    fun weChatSignInMakesANewUserWhoIsAskedForTheProfile() {
        weChatLogin(openLogin())
        // The third-party id is stored with the WECHAT: prefix.
        assertEquals("WECHAT:test-wechat", AppPreferences.loginInfo.thirdUid)
        val profile = nextStarted()
        assertEquals("com.pellavia.www.company.jll.mine.ui.EditUserActivity", profile.component!!.className)
        // A new user is sent to EditUserActivity with its BOOLEAN extra set to true.
        assertTrue(profile.getBooleanExtra("BOOLEAN", false))
    }

    @Test
    fun theAgreementLinksOpenTheConfigsPages() {
        UrlWorker.startSyncUrls(AppTest.app())
        // Waits for the synced system config, so the agreement URLs are set before the links are
        // tapped.
        waitFor { AppPreferences.systemConfig.takeIf { it.isNotEmpty() } }
        val login = openLogin()
        click(login.binding.userAgreementTv)
        assertEquals(AppPreferences.getConfig().userAgreement, nextStarted().getStringExtra("URL"))
        click(login.binding.privacyProtocolTv)
        assertEquals(AppPreferences.getConfig().privacyPolicy, nextStarted().getStringExtra("URL"))
    }

    @Test
    fun signedOutANeedLoginRouteOpensTheLoginFirstThenTheAskedScreen() {
        TheRouter.build("/mine/feedback/needLogin").withString("TITLE", "反馈").navigation()
        val login = AppTest.next() as LoginActivity
        assertNull(shadowOf(AppTest.app()).nextStartedActivity)
        weChatLogin(login)
        // In start order, the screen that was asked for comes first and the profile screen for the
        // new user second.
        val (asked, profile) = started()
        assertEquals("com.pellavia.www.company.jll.mine.ui.FeedbackActivity", asked.component!!.className)
        assertEquals("反馈", asked.getStringExtra("TITLE"))
        assertEquals("com.pellavia.www.company.jll.mine.ui.EditUserActivity", profile.component!!.className) // a new user, above it
    }

    @Test
    fun signedOutALoginWebLinkOpensAfterTheSignInWithoutItsMarker() {
        // The server's own page URL, wrapped by needLoginUrl so that the route needs sign-in.
        val url = "http://127.0.0.1:${AppTest.server.port()}/h5/gold.html"
        TheRouter.build(UrlHelper.needLoginUrl(url)).navigation()
        weChatLogin(AppTest.next() as LoginActivity)
        // After sign-in, SimpleWebActivity gets the plain URL, with the wrapping removed.
        val page = started().first()
        assertEquals("com.pellavia.comm.ui.SimpleWebActivity", page.component!!.className)
        assertEquals(url, page.getStringExtra("URL"))
    }

    @Test
    fun signedInANeedLoginRouteGoesStraightThrough() {
        // Already signed in, so the route starts FeedbackActivity with no login screen in between.
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        TheRouter.build("/mine/feedback/needLogin").navigation()
        assertEquals("com.pellavia.www.company.jll.mine.ui.FeedbackActivity", nextStarted().component!!.className)
    }

    @Test
    fun theMainScreenStoresTheUserConfig() {
        // An empty user config makes MainActivity fetch and store the regions, whose first entry
        // is 江苏省.
        AppPreferences.userConfig = UserConfigEntity()
        AppTest.start(Intent(AppTest.app(), MainActivity::class.java))
        val regions = waitFor { AppPreferences.userConfig.regionList?.takeIf { it.isNotEmpty() } }
        assertEquals("江苏省", regions[0].name)
    }
}
