/*
 * Builds the settings list and wires the exit-login and logoff buttons to the view model. setItems
 * rebuilds the list from AppPreferences, the remote config and the size of cacheDir. It runs again
 * on every resume, after a cache clear and whenever UserWorker reports a user change. Request
 * results from the view model arrive through observers registered in initData, and activity
 * results are passed on to the view model.
 */
package com.pellavia.www.company.jll.mine.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.pellavia.comm.FontSize
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.weight.showTips
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActSettingBinding
import unnamed.AppPreferences
import unnamed.ConfigManager
import unnamed.SettingItem
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.toast

/**
 * App设置页：字号、推送等开关、清除缓存、识别码、关于我们、协议、退出登录与注销账号
 */
class SettingActivity : BaseActivity<ActSettingBinding>() {

    /**
     * Activity-scoped view model, created on first use; initData and onActivityResult both go
     * through it.
     */
    val mModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    /**
     * Taps on rows that are not switches reach the first lambda. The clear-cache row is handled
     * here so its size can be refreshed at once; every other row goes to
     * SettingActivityMAdapterClosure2x1.
     */
    private val mAdapter by lazy {
        SettingAdapter(
            { item -> if (item.titleId == R.string.mine_clearcache) clearCache() else SettingActivityMAdapterClosure2x1(this)(item) },
            SettingActivityMAdapterClosure2x2,
            SettingActivityMAdapterClosure2x3
        )
    }

    override fun initView() {
        setToolBartTitle(R.string.setting)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = mAdapter
        }
        // Exit login asks for confirmation first and names the app in the message; the dialog is
        // tied to this activity's lifecycle.
        binding.exitLoginTv.onClick {
            MaterialDialog(this@SettingActivity).apply {
                showTips(this@SettingActivity.getString(R.string.exit_login), this@SettingActivity.getString(R.string.exit_login_message, AppUtils.getAppName()),
                    onLeft = SettingActivityInitViewClosure1x2x1x1(this@SettingActivity))
                lifecycleOwner(this@SettingActivity)
                show()
            }
        }
        binding.logoutTv.setOnClickListener(LogoutClickListener(binding.logoutTv, 800L, this))
    }

    override fun initData() {
        mModel.observeCode(this, this)
        mModel.getUserCodeLiveData.state.observeInActivity(this) {
            it.apiState(SettingActivityInitDataClosure2x2x1(this), SettingActivityInitDataClosure2x2x2(this),
                SettingActivityInitDataClosure2x2x3)
        }
        mModel.updateLiveData.state.observeInActivity(this) {
            it.apiState(SettingActivityInitDataClosure2x4x1(this), { dismissLoading() }, SettingActivityInitDataClosure2x4x2)
        }
        // A logoff result clears the stored login, tells the user and closes the page.
        mModel.logoffLiveData.observeInActivity(this) {
            AppPreferences.logout()
            toast(R.string.logoff_success)
            finish()
        }
        mModel.logoffLiveData.state.observeInActivity(this) {
            it.apiState(SettingActivityInitDataClosure2x6x1(this), SettingActivityInitDataClosure2x6x2(this),
                SettingActivityInitDataClosure2x6x3)
        }
        // Any change reported by UserWorker rebuilds the list, so the code row and both buttons
        // follow the current user.
        UserWorker.liveData(this, this) { setItems() }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on each resume so that values changed on pages opened from it, such
        // as font size, show on return.
        setItems()
    }

    /**
     * Row order matters because the adapter decides group spacing by position. Logged out with
     * both agreement URLs null gives seven rows; logged in with both URLs gives ten.
     */
    private fun setItems() {
        val login = AppPreferences.isLogin()
        val items = mutableListOf(
            SettingItem(R.string.font_size, FontSize.valueOf(AppPreferences.fontSize).title, path = "/mine/fontSize"),
            SettingItem(R.string.push_switch, isSwitch = true, checked = AppPreferences.pushSwitch),
            SettingItem(R.string.auto_play_switch, isSwitch = true, checked = AppPreferences.isAutoPlay),
            SettingItem(R.string.auto_next_play_switch, isSwitch = true, checked = AppPreferences.videoAutoNext),
            SettingItem(R.string.no_image_mode, isSwitch = true, checked = AppPreferences.imageMode),
            SettingItem(R.string.mine_clearcache, FileUtils.getSize(cacheDir)),
        )
        if (login) {
            // Only an is_mine_code of exactly true picks update_code; false or null falls back to
            // update_street_code.
            val code = if (ConfigManager.instance.config.is_mine_code == true) R.string.update_code else R.string.update_street_code
            items.add(SettingItem(code, AppPreferences.userInfo.sbm ?: ""))
        }
        val config = AppPreferences.getConfig()
        config.userAgreement?.let { items.add(SettingItem(R.string.user_agreement, url = it)) }
        config.privacyPolicy?.let { items.add(SettingItem(R.string.privacy_policy_title, url = it)) }
        items.add(SettingItem(R.string.about_us, path = "/mine/about"))
        mAdapter.setList(items)
        // Both account buttons are GONE when logged out; the logoff button copies the exit
        // button's visibility.
        binding.exitLoginTv.isEnabled = login
        binding.exitLoginTv.visibility = if (login) android.view.View.VISIBLE else android.view.View.GONE
        binding.logoutTv.visibility = binding.exitLoginTv.visibility
    }

    private fun clearCache() {
        CleanUtils.cleanInternalCache()
        toast(R.string.clear_cache_success)
        // Rebuilding after the clean recomputes the size of cacheDir, so the row shows the new
        // size.
        setItems()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mModel.onSbmResult(requestCode, resultCode, data)
    }
}
