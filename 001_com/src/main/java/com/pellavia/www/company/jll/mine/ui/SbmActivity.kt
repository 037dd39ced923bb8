package com.pellavia.www.company.jll.mine.ui

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.KeyboardUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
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
        setToolBartTitle(if (sbm.isNullOrEmpty()) R.string.fill_code else R.string.update_code)
        binding.sbmEdt.setText(sbm ?: "")
        setToolBartMenuText(R.string.commit) {
            val code = binding.sbmEdt.text.toString().trim()
            if (code.isEmpty()) {
                toast(R.string.sbm_hint)
                return@setToolBartMenuText
            }
            KeyboardUtils.hideSoftInput(this)
            setResult(Activity.RESULT_OK, Intent().putExtra(SBM, code))
            finish()
        }
        binding.sbmTv.onClick {
            setResult(Activity.RESULT_OK, Intent().putExtra(UNIT, true))
            finish()
        }
    }

    override fun initData() {
    }

    companion object {
        const val SBM = "sbm"
        const val UNIT = "unit"
    }
}
