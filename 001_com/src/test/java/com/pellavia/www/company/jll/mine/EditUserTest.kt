/*
 * Walks through the profile editor. Nickname, sex, birthday, region and avatar are changed through
 * its dialogs and then saved, and the server's user info is compared with the screen. Setup clears
 * the stored user config, so regions must be fetched. It also grants camera and image permissions
 * before any screen opens. open signs in with a chosen token before routing, which lets one test
 * use a token the server refuses. tearDown signs out and resets is_mine_code, which one test turns
 * on.
 */
package com.pellavia.www.company.jll.mine

import com.pellavia.www.company.jll.AppTest.clickable
import com.pellavia.www.company.jll.AppTest.findText
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.pellavia.comm.api.ApiClient
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.mine.ui.EditUserActivity
import com.pellavia.www.company.jll.mine.ui.SbmActivity
import com.therouter.TheRouter
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences
import unnamed.ConfigManager

@RunWith(RobolectricTestRunner::class)
class EditUserTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.userConfig = UserConfigEntity()
        shadowOf(AppTest.app()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        AppTest.destroyAll()
        AppPreferences.logout()
        ConfigManager.instance.config.is_mine_code = false
    }

    /** Opened as the account screen does, signed in. */
    private fun open(token: String = "token-1001"): EditUserActivity {
        // Signing in first makes the needLogin route open the editor directly instead of the login
        // screen.
        AppPreferences.login(LoginEntity(id = 1001, token = token))
        TheRouter.build("/mine/editUserInfo/needLogin").navigation()
        return AppTest.next() as EditUserActivity
    }

    /**
     * While the newest dialog does not yet hold text, the wait goes on. This lets the region
     * picker's steps be tapped one after another as each list loads.
     */
    private fun dialog(text: String): Dialog =
        waitFor { AppTest.latestDialog()?.takeIf { findText(it.window!!.decorView, text) != null } }

    /** Taps the clickable view holding [text] in the dialog showing it. */
    private fun tap(text: String) {
        clickable(findText(dialog(text).window!!.decorView, text)!!).performClick()
    }

    /**
     * Depth-first search returning the first view in the tree that is an instance of type,
     * checking a view before its children.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.let { AppTest.texts(it).joinToString() }
    }

    /**
     * Opens the nickname dialog, types name and confirms with the positive button.
     */
    private fun rename(activity: EditUserActivity, name: String) {
        activity.binding.nicknameFl.performClick()
        val input = waitFor { AppTest.latestDialog() as MaterialDialog? }
        input.getInputField().setText(name)
        input.getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun theChangedProfileIsUploadedAndRead() {
        val activity = open()
        rename(activity, "新昵称")
        activity.binding.sexCl.performClick()
        tap("女")
        activity.binding.birthdayCl.performClick()
        val picker = waitFor { AppTest.latestDialog() as MaterialDialog? }
        // Calendar months are zero-based, so set(1990, 4, 20) is 20 May 1990 and the screen must
        // read 1990-05-20.
        find(picker.window!!.decorView, DatePicker::class.java)!!.setDate(Calendar.getInstance().apply { set(1990, 4, 20) })
        picker.getActionButton(WhichButton.POSITIVE).performClick()
        // no regions stored yet: they are fetched, then the picker opens by itself
        activity.binding.regionCl.performClick()
        tap("江苏省")
        tap("南京市")
        tap("玄武区")
        activity.binding.headFl.performClick()
        tap("从相册选择")
        // Texts are trimmed before comparison, so padding in the labels does not matter.
        assertEquals(listOf("新昵称", "女", "1990-05-20", "江苏省 南京市 玄武区"), with(activity.binding) {
            listOf(nicknameTv, sexTv, birthdayTv, regionTv).map { it.text.toString().trim() }
        })

        activity.binding.nextTv.performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        val user = runBlocking { ApiClient.api.getUserInfo().data!! }
        // The server stores the chosen sex as 2 and the region as one space-separated string in
        // city.
        assertEquals(listOf("新昵称", 2, "1990-05-20", "江苏省 南京市 玄武区"), listOf(user.name, user.sex, user.birthday, user.city))
        // the picture the album handed back is served at the profile's img address
        val picked = AppTest.app().cacheDir.resolve("easyPhotos").listFiles()!!.single().readBytes()
        // The picked image must be the only file in the easyPhotos cache, and its bytes must equal
        // what the profile's img URL serves.
        assertArrayEquals(picked, URL(user.img).readBytes())
        // The stored user must end up equal to the server's copy, which relies on the entity's
        // equality.
        waitFor { AppPreferences.userInfo.takeIf { it == user } }
    }

    @Test
    fun aRefusedUploadLeavesTheScreenOpen() {
        // The server refuses this token, so saving must show its "not logged in" toast and leave
        // the editor open.
        val activity = open(token = "token-expired")
        rename(activity, "新昵称")
        activity.binding.nextTv.performClick()
        waitFor { toast()?.takeIf { it == "not logged in" } }
        assertFalse(activity.isFinishing)
        // Signs in again with a valid token only to read the server's profile, whose name must
        // still be the original one.
        AppPreferences.login(LoginEntity(id = 1001, token = "token-1001"))
        assertEquals("测试用户", runBlocking { ApiClient.api.getUserInfo().data!!.name })
    }

    @Test
    fun anEmptyNicknameCannotBeSaved() {
        val activity = open()
        // With no nickname set, save is disabled; entering one enables it.
        assertEquals(false, activity.binding.nextTv.isEnabled)
        rename(activity, "新昵称")
        assertEquals(true, activity.binding.nextTv.isEnabled)
    }

    @Test
    fun theIdentificationCodeIsSavedWithTheProfile() {
        // Turning on is_mine_code makes the code row visible.
        ConfigManager.instance.config.is_mine_code = true
        val activity = open()
        assertTrue(activity.binding.codeCl.isShown)
        activity.binding.codeCl.performClick()
        // Robolectric records the startActivityForResult call. The test checks that it targets
        // SbmActivity and answers with RESULT_OK and an SBM extra, as that screen would.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SbmActivity::class.java.name, asked.intent.component?.className)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(SbmActivity.SBM, "SBM042"))
        assertEquals("SBM042", activity.binding.inputCodeTv.text.toString())
        activity.binding.nextTv.performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("SBM042", runBlocking { ApiClient.api.getUserInfo().data!!.sbm })
    }
}
