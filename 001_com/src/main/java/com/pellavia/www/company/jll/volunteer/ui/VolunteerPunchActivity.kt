/*
 * Runs the volunteer check-in and check-out screen: a scan result or stored state leads to a punch
 * request through VolunteerViewModel, and the reply is drawn by setInfo. Tapping a type button is
 * meant to get a location first; the location observer then opens the scanner, and the scanned id
 * is sent with "1" for check-in or "2" for check-out. A successful check-in is saved in
 * AppPreferences, so reopening the screen in check-in mode restores it without a new request. A
 * failed reply opens a dialog that closes the activity.
 */
package com.pellavia.www.company.jll.volunteer.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.ui.ScanResultContract
import com.pellavia.comm.utils.LocationProxy
import com.pellavia.comm.utils.PermissionType
import com.pellavia.comm.weight.showTips
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerPunchBinding

import unnamed.AppPreferences
import unnamed.PermissionProxy
import unnamed.apiState
import unnamed.isNotNull

class VolunteerPunchActivity : BaseActivity<ActVolunteerPunchBinding>() {

    companion object {
        /**
         * RESET_PUNCH is the check-in type and EXIT_PUNCH the check-out type; they decide the "1"
         * or "2" code sent with a punch.
         */
        const val RESET_PUNCH = 1
        const val EXIT_PUNCH = 2
    }

    @JvmField
    var isPunch = false
    /**
     * Starts as EXIT_PUNCH, so a scan with no type chosen is sent as a check-out.
     */
    internal var type = VolunteerPunchActivity.EXIT_PUNCH
    /**
     * Gate for the location observer: a location only opens the scanner while this is true.
     */
    internal var isClick = false

    @JvmField
    var pid: String = ""

    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }

    // 扫码
    private val scanResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ScanResultContract(isResult = false, isVolunteer = true)
    ) {
        // A null scan result is ignored; otherwise isPunch is re-derived from type, so one screen
        // can switch between check-in and check-out.
        it?.let {
            isPunch = type == RESET_PUNCH
            pid = it
            mModel.volunteerPunch(pid, if (isPunch) "1" else "2")
        }
    }

    override fun initView() {
        // The title uses isPunch as it stands when the view is built; a later scan does not change
        // it.
        setToolBartTitle(if (isPunch) R.string.punch else R.string.exit_punch)

        binding.apply {
            resetPunchTv.setOnClickListener(PunchTypeOneClickListener(resetPunchTv, 800, this@VolunteerPunchActivity))
            punchExitTv.setOnClickListener(PunchTypeTwoClickListener(punchExitTv, 800, this@VolunteerPunchActivity))
        }
    }

    override fun initData() {
        mModel.apply {
            // 点击后定位成功再打开扫码
            this.locationLiveData.observeInActivity(this@VolunteerPunchActivity) {
                if (isClick) {
                    scanResult.launch(Intent())
                    // Cleared right after launching, so later location updates do not reopen the
                    // scanner.
                    isClick = false
                }
            }

            this.locationLiveData.state.observeInActivity(this@VolunteerPunchActivity) {
                apiState(
                    it,
                    VolunteerPunchActivityInitDataClosure1x2x1(this@VolunteerPunchActivity),
                    VolunteerPunchActivityInitDataClosure1x2x2(this@VolunteerPunchActivity),
                    VolunteerPunchActivityInitDataClosure1x2x3
                )
            }

            punchLiveData.observeInActivity(this@VolunteerPunchActivity) {
                var error = it.error
                // An error value of "0" means success; anything else, null included, goes to the
                // error dialog.
                if (TextUtils.equals(error, "0")) {
                    // Check-in saves project, start time and message so the screen can rebuild
                    // without a request.
                    if (isPunch) {
                        val proName = it.project_name ?: ""
                        setInfo(proName, it.time_start.orEmpty())
                        AppPreferences.volunteerPunchFlag = true
                        AppPreferences.volunteerPunchStartTime = it.time_start.orEmpty()
                        AppPreferences.volunteerPunchProjectName = it.project_name.orEmpty()
                        AppPreferences.volunteerPunchMessage = it.message.orEmpty()
                        if (!it.message.isNullOrEmpty()) {
                            binding.messageLy.visibility = View.VISIBLE
                            binding.messageTv.text = it.message.orEmpty()
                        }
                    } else {
                        val proName = it.project_name ?: ""
                        // Check-out has no start time in the reply, so the saved check-in time is
                        // used to work out the duration; the flag is then cleared.
                        setInfo(proName, AppPreferences.volunteerPunchStartTime, it.time_end.orEmpty())
                        AppPreferences.volunteerPunchFlag = false
                    }
                } else {
                    // Removes the prefix with the full-width colon before showing the text; a
                    // message without it is shown as is.
                    if (error?.contains("error：") == true) {
                        error = error.replace("error：", "")
                    }
                    showError(error.orEmpty())
                }
            }

            punchLiveData.state.observeInActivity(this@VolunteerPunchActivity) {
                apiState(
                    it,
                    VolunteerPunchActivityInitDataClosure1x4x1(this@VolunteerPunchActivity),
                    VolunteerPunchActivityInitDataClosure1x4x2(this@VolunteerPunchActivity),
                    VolunteerPunchActivityInitDataClosure1x4x3
                )
            }

            // Requests only in check-out mode or when no check-in is saved; a saved check-in is
            // drawn from preferences instead.
            if (!isPunch || !AppPreferences.volunteerPunchFlag) {
                this.volunteerPunch(pid, if (isPunch) "1" else "2")
            } else {
                if (AppPreferences.volunteerPunchMessage.isNotEmpty()) {
                    binding.messageLy.visibility = View.VISIBLE
                    binding.messageTv.text = AppPreferences.volunteerPunchMessage
                }
                setInfo(AppPreferences.volunteerPunchProjectName, AppPreferences.volunteerPunchStartTime)
            }
        }
    }

    private fun showError(content: String) {
        MaterialDialog(this).show {
            showTips(getString(R.string.comm_title), content, onLeft = VolunteerPunchActivityShowErrorClosure1x1(this))
            // The dialog cannot be cancelled by tapping outside or by back, and dismissing it
            // finishes the activity, so an error always leaves the screen.
            cancelOnTouchOutside(false)
            cancelable(false)
            onDismiss {
                finish()
            }
        }
    }

    /**
     * A null endTime draws the check-in layout; an end time switches to the detail layout with the
     * end time and duration.
     */
    private fun setInfo(projectName: String, startTime: String, endTime: String? = null) {
        binding.apply {
            punchDetailTitleTv.text = getString(R.string.bianmin_title, projectName)
            startTimeTv.text = getString(R.string.bianmin_startqiantui, startTime)
            val isNotNull = endTime.isNotNull()
            if (isNotNull) {
                punchEndTimeTv.text = getString(R.string.bianmin_endqiantui, endTime ?: "")
            }
            // TextUtils.isEmpty treats null as empty, so endTime!! runs only when both times are
            // present. For example, setInfo("A", "08:00") shows only the start panel, while
            // setInfo("A", "08:00", "10:00") also fills the duration via getDistanceTime.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                punchDetailTimeTv.text = VolunteerViewModel.getDistanceTime(startTime, endTime!!)
            }

            punchStatusTv.setText(if (isNotNull) R.string.bianmin_qiantui else R.string.bianmin_qiandao)
            punchServeTimeTv.visibility = if (isNotNull) View.GONE else View.VISIBLE
            // INVISIBLE rather than GONE keeps the button row's space in the layout after
            // check-out.
            buttonLy.visibility = if (isNotNull) View.INVISIBLE else View.VISIBLE
            punchDetailLy.visibility = if (isNotNull) View.VISIBLE else View.GONE
            punchStartLy.visibility = if (isNotNull) View.GONE else View.VISIBLE
        }

    }

    internal fun select() {
        // Resets both buttons before highlighting the current type, so only one looks selected.
        clearSelects()
        binding.apply {
            when (type) {
                RESET_PUNCH -> {
                    resetPunchTv.background = SkinHelper.getDrawable(R.drawable.volunteer_innews_select)
                    resetPunchTv.setTextColor(SkinHelper.getColor(R.color.night_white))
                }

                EXIT_PUNCH -> {
                    punchExitTv.background = SkinHelper.getDrawable(R.drawable.volunteer_innews_select)
                    punchExitTv.setTextColor(SkinHelper.getColor(R.color.night_white))
                }
            }
        }
    }

    private fun clearSelects() {
        binding.apply {
            resetPunchTv.background = SkinHelper.getDrawable(R.drawable.volunteer_innews_unselect)
            resetPunchTv.setTextColor(SkinHelper.getColor(R.color.media_item_text_color2))
            punchExitTv.background = SkinHelper.getDrawable(R.drawable.volunteer_innews_unselect)
            punchExitTv.setTextColor(SkinHelper.getColor(R.color.media_item_text_color2))
        }
    }

    /**
     * Lazily created location permission helper for this activity.
     */
    internal val mLocationPermissionProxy: PermissionProxy by lazy {
        PermissionProxy(this, PermissionType.LOCATION)
    }
    /**
     * Feeds positions into mModel.locationLiveData, which drives the scanner gate in initData.
     */
    internal val mLocationProxy: LocationProxy by lazy {
        LocationProxy(this, mModel.locationLiveData)
    }

}
