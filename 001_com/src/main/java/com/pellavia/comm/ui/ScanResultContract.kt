/*
 * Result contract for the scan screen: it sends two flags in and reads a string back.
 */
package com.pellavia.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * 打开扫码页（路由 /comm/scan），返回扫描结果（志愿者扫码时为项目 pid）
 */
class ScanResultContract(private val isResult: Boolean = true, private val isVolunteer: Boolean = false) :
    ActivityResultContract<Intent, String?>() {

    /**
     * The caller's Intent is reused with its target replaced by the scan activity class; the flags
     * go under the keys BOOLEAN and DATA.
     */
    override fun createIntent(context: Context, input: Intent): Intent =
        input.setClassName(context, "com.pellavia.comm.ui.ScanActivity")
            .putExtra("BOOLEAN", isResult)
            .putExtra("DATA", isVolunteer)

    /**
     * Any result other than RESULT_OK, or a missing Intent, yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("DATA") else null
}
