/*
 * Screen for entering or changing the identification code, which returns its choice through
 * setResult. The extension functions turn that result into SettingViewModel calls: a code goes to
 * updateCode, while the unit choice calls getUserCode. observeCode then shows the street list,
 * sends the chosen unit as the code, and toasts and syncs the user after an update.
 */
package com.pellavia.www.company.jll.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.weight.streetList
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActSbmBinding
import unnamed.AppPreferences
import unnamed.toast

/**
 * 修改识别码 or 填写识别码 or 修改单位：返回填写的识别码 [SBM]，或 [UNIT] 表示去选择单位
 */
class SbmActivity : BaseActivity<ActSbmBinding>() {

    override fun initView() {
        val sbm = AppPreferences.userInfo.sbm
        // An empty or missing saved code means "fill in"; otherwise the title reads "update".
        setToolBartTitle(if (sbm.isNullOrEmpty()) R.string.fill_code else R.string.update_code)
        binding.sbmEdt.setText(sbm ?: "")
        setToolBartMenuText(R.string.commit) {
            val code = binding.sbmEdt.text.toString().trim()
            if (code.isEmpty()) {
                toast(R.string.sbm_hint)
                // An empty code keeps the screen open and returns nothing.
                return@setToolBartMenuText
            }
            KeyboardUtils.hideSoftInput(this)
            // Returns RESULT_OK with the code under SBM.
            setResult(Activity.RESULT_OK, Intent().putExtra(SBM, code))
            finish()
        }
        binding.sbmTv.onClick {
            // Returns RESULT_OK with UNIT set to true and no SBM, which asks the caller to show
            // the unit list.
            setResult(Activity.RESULT_OK, Intent().putExtra(UNIT, true))
            finish()
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * Both keys are read back by onSbmResult.
         */
        const val SBM = "sbm"
        const val UNIT = "unit"
    }
}

/** 识别码页返回（设置页与“我的”页共用）：填写的识别码，或选择单位（街道列表） */
fun SettingViewModel.onSbmResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Request code 100 matches what MineFragment passes when opening this screen.
    if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null) return
    val sbm = data.getStringExtra(SbmActivity.SBM)
    // SBM takes priority; UNIT is checked only when SBM is missing or empty.
    if (!sbm.isNullOrEmpty()) {
        updateCode(sbm)
    } else if (data.getBooleanExtra(SbmActivity.UNIT, false)) {
        // Its result reaches observeCode, which opens the street list.
        getUserCode()
    }
}

/** 选择单位的街道列表；改好识别码后提示并同步用户信息 */
fun SettingViewModel.observeCode(context: Context, owner: LifecycleOwner) {
    // The street list picks the unit; a null unit on the chosen item leaves the code unchanged.
    getUserCodeLiveData.observe(owner) { response ->
        MaterialDialog(context).streetList(response.data) { _, _, item ->
            item.unit?.let { updateCode(it) }
        }.show()
    }
    // After a successful update, the server message is toasted and a user sync is started so local
    // user info catches up.
    updateLiveData.observe(owner) { response ->
        response.msg?.let { toast(it) }
        UserWorker.startSyncUser(context)
    }
}
