/*
 * Covers changing a signed-in user's phone number from the account security screen. The test
 * server checks both the image code and the SMS code. Setup signs in as user 1001, starts
 * UserWorker and waits until the stored profile has a phone, so the security screen can show the
 * masked number. The image code is taken from the server's record for this device after its URL is
 * fetched, and the SMS code from the server's record for the phone number. Each test checks the
 * result against the server's user info.
 */
package com.pellavia.www.company.jll.mine

import android.content.Intent
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.mine.ui.AccountSecurityActivity
import com.pellavia.www.company.jll.mine.ui.BindPhoneActivity
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.UrlManager

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        UserWorker.startSyncUser(AppTest.app())
        // The value is only non-null once UserWorker has stored the profile.
        waitFor { AppPreferences.userInfo.phone }
    }

    @After
    fun tearDown() {
        AppTest.destroyAll()
        AppPreferences.logout()
    }

    /** Account security, masking the phone, opens the phone screen as its entry does. */
    private fun bindPhone(): BindPhoneActivity {
        val security = AppTest.start(Intent(AppTest.app(), AccountSecurityActivity::class.java)) as AccountSecurityActivity
        // The stored number 13800001001 is shown with its middle four digits masked: 138****1001.
        assertEquals("138****1001", security.binding.phoneTv.text.toString())
        security.binding.bindPhoneLl.performClick()
        return AppTest.next() as BindPhoneActivity
    }

    /** The image code the picture shows (the host draws no picture: read as the image view would fetch it). */
    private fun imageCode(): String {
        // Fetching the image URL makes the server record a code for this device id; the bytes
        // themselves are not used.
        URL(UrlManager.imageCodeUrl).readBytes()
        return AppTest.server.imageCode(AppPreferences.getDeviceId())!!
    }

    @Test
    fun aSignedInUserChangesThePhoneWithTheImageAndSmsCodes() {
        val activity = bindPhone()
        assertEquals("更换手机号", activity.binding.loginTitleTv.text.toString())
        activity.binding.loginAccountEdit.setText("13900002222")
        activity.binding.imageCodeEdt.setText(imageCode())
        activity.binding.getCodeTv.performClick()
        // A countdown ending in 秒 shows that the code was sent. The button stays disabled while
        // the countdown runs.
        waitFor { activity.binding.getCodeTv.text.toString().takeIf { it.endsWith("秒") } }
        assertFalse(activity.binding.getCodeTv.isEnabled)
        activity.binding.loginCodeEdit.setText(AppTest.server.smsCode("13900002222"))
        activity.binding.loginTv.performClick()
        // The screen finishing is the sign of success. The server must then hold the new number,
        // and the local copy catches up afterwards.
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("13900002222", runBlocking { ApiClient.api.getUserInfo().data!!.phone })
        waitFor { AppPreferences.userInfo.phone?.takeIf { it == "13900002222" } }
    }

    @Test
    fun aWrongImageCodeSendsNoSmsAndAWrongSmsCodeBindsNothing() {
        val activity = bindPhone()
        activity.binding.loginAccountEdit.setText("13900003333")
        // A code is issued, but a different one is typed, so the server must reject it and record
        // no SMS.
        imageCode()
        activity.binding.imageCodeEdt.setText("xxxx")
        activity.binding.getCodeTv.performClick()
        waitFor { AppTest.toast()?.takeIf { it.contains("图形验证码错误") } }
        assertEquals(null, AppTest.server.smsCode("13900003333"))
        Thread.sleep(800) // the button ignores a second tap within 800 ms
        // A fresh image code is fetched and typed correctly, so this second request does send an
        // SMS.
        activity.binding.imageCodeEdt.setText(imageCode())
        activity.binding.getCodeTv.performClick()
        waitFor { AppTest.server.smsCode("13900003333") }
        // Picks 000000, or 111111 if 000000 happens to be the real code, so the entered code never
        // matches.
        activity.binding.loginCodeEdit.setText("000000".takeIf { it != AppTest.server.smsCode("13900003333") } ?: "111111")
        activity.binding.loginTv.performClick()
        waitFor { AppTest.toast()?.takeIf { it.contains("验证码错误 Wrong code") } }
        assertFalse(activity.isFinishing)
        // The server keeps the original number 13800001001.
        assertEquals("13800001001", runBlocking { ApiClient.api.getUserInfo().data!!.phone })
    }
}
