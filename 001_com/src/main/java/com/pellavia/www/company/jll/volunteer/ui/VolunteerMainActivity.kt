/*
 * Shows the volunteer home screen with a greeting, today's date and a three-column menu. Menu
 * items with a path open that route directly. The punch-in and punch-out items have no path;
 * tapping one requests location permission. A location result in mModel.locationLiveData then
 * opens the QR scanner, and the scanned value opens the punch screen. The type and isClick fields
 * carry the user's choice across these asynchronous steps.
 */
package com.pellavia.www.company.jll.volunteer.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.ui.ScanResultContract
import com.pellavia.comm.utils.LocationProxy
import com.pellavia.comm.utils.PermissionType
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerMainBinding
import com.pellavia.www.company.jll.volunteer.entity.VolunteerMenuEntity
import com.therouter.TheRouter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AppPreferences
import unnamed.PermissionProxy
import unnamed.apiState
import unnamed.showLoading

/**
 * 志愿者首页：签到、签退（定位后扫项目二维码）、我的项目、优秀志愿者、我的信息
 */
class VolunteerMainActivity : BaseActivity<ActVolunteerMainBinding>() {

    /**
     * ViewModelProvider ties the model to this activity, so LocationProxy and the observers in
     * initData share the same locationLiveData.
     */
    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }
    private val mAdapter: VolunteerMenuAdapter by lazy(VolunteerMainActivityMAdapterClosure2)
    /**
     * Defaults to punch-in. It is overwritten from the tapped menu item and read when the scan
     * result returns, to set BOOLEAN.
     */
    private var type = VolunteerPunchActivity.RESET_PUNCH
    /**
     * Set only by a punch tap and cleared on the first location update after it. Any other
     * location update therefore does not open the scanner.
     */
    private var isClick = false

    // 扫码得到项目 pid 后打开打卡页
    private val scanResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ScanResultContract(isResult = false, isVolunteer = true)
    ) {
        // A null scan result opens nothing. Otherwise the scanned string is sent as ID, and
        // BOOLEAN is true only when the pending type is punch-in.
        it?.let {
            TheRouter.build("/volunteer/punch")
                .withString("ID", it)
                .withBoolean("BOOLEAN", type == VolunteerPunchActivity.RESET_PUNCH)
                .navigation(this)
        }
    }

    /**
     * Both proxies are created on first use. LocationProxy is handed mModel.locationLiveData, the
     * same LiveData that initData observes.
     */
    internal val mLocationPermissionProxy: PermissionProxy by lazy {
        PermissionProxy(this, PermissionType.LOCATION)
    }
    internal val mLocationProxy: LocationProxy by lazy {
        LocationProxy(this, mModel.locationLiveData)
    }

    override fun initView() {
        setToolBartTitle(R.string.volunteer_main_title)
        binding.apply {
            // The name shows blank when the stored volunteer user name is null.
            nameTv.text = getString(R.string.volunteer_main_name, AppPreferences.volunteerUserInfo.usernames.orEmpty())
            // Locale.CHINA makes EEEE a Chinese weekday name after the yyyy-MM-dd date.
            timeTv.text = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(Date())
            helpTv.setText(R.string.volunteer_main_help)
            recyclerView.layoutManager = GridLayoutManager(this@VolunteerMainActivity, 3)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // Route items navigate straight away. The two punch items have a null path, so
                // they take the location branch and record their punchType first.
                if (item.path != null) {
                    TheRouter.build(item.path).navigation(this@VolunteerMainActivity)
                } else {
                    type = item.punchType
                    isClick = true
                    mLocationPermissionProxy.launch(
                        false,
                        R.string.permission_location_punch_again,
                        VolunteerMainActivityInitViewClosure1x2x1(this@VolunteerMainActivity)
                    )
                }
            }
        }
    }

    override fun initData() {
        mModel.apply {
            // 定位成功再打开扫码
            locationLiveData.observeInActivity(this@VolunteerMainActivity) {
                if (isClick) {
                    isClick = false
                    scanResult.launch(Intent())
                }
            }
            // The loading dialog shows while locating. The complete and error states go to the two
            // handlers passed after it.
            locationLiveData.state.observeInActivity(this@VolunteerMainActivity) {
                apiState(
                    it,
                    { showLoading(R.string.location_loading) },
                    VolunteerMainActivityInitDataClosure1x2x2(this@VolunteerMainActivity),
                    VolunteerMainActivityInitDataClosure1x2x3
                )
            }
        }
        // List order sets the grid: punch-in, punch-out, then three route items. Only the first
        // two have no path.
        mAdapter.setList(
            listOf(
                VolunteerMenuEntity(R.drawable.ic_volunteer_punch, getString(R.string.punch), punchType = VolunteerPunchActivity.RESET_PUNCH),
                VolunteerMenuEntity(R.drawable.ic_volunteer_exit, getString(R.string.exit_punch), punchType = VolunteerPunchActivity.EXIT_PUNCH),
                VolunteerMenuEntity(R.drawable.ic_volunteer_project, getString(R.string.volunteer_project_title), "/volunteer/project"),
                VolunteerMenuEntity(R.drawable.ic_volunteer_users, getString(R.string.volunteer_user_list_title), "/volunteer/userList"),
                VolunteerMenuEntity(R.drawable.ic_volunteer_info, getString(R.string.volunteer_user_info_title), "/volunteer/userInfo"),
            )
        )
    }
}
