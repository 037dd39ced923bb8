/*
 * Requests a verification code for the typed account after a per-view click debounce. It first
 * checks the account field and, when the config enables image codes, the image-code field. The
 * request goes through the activity's model only if activity.noticeAnim() returns true.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActLoginBinding
import unnamed.ConfigManager
import unnamed.isNullorEmpty
import unnamed.toast

class GetCodeClickListener(
        private val targetView: View,
        private val interval: Long,
        private val binding: ActLoginBinding,
        private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentClickTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            // The time is recorded before validation, so a click that fails a check still starts a
            // new debounce window.
            setLastClickTime(targetView, currentClickTime)
            targetView as TextView
            if (binding.loginAccountEdit.text.toString().isNullorEmpty()) {
                toast(R.string.login_account_hint)
                return
            }
            // Comparing with true treats a null isImageCode flag as disabled, so this check is
            // skipped.
            if (ConfigManager.instance.config.isImageCode == true && binding.imageCodeEdt.text.toString().isNullorEmpty()) {
                toast(R.string.image_code_hint)
                return
            }
            if (activity.noticeAnim()) {
                activity.mModel.getCode(
                        activity.binding.loginAccountEdit.text.toString(),
                        if (ConfigManager.instance.config.isImageCode == true) binding.imageCodeEdt.text.toString() else null
                )
            }

        }
    }
}
