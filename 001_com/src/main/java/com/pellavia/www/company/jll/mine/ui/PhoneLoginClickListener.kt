/*
 * Click handler for the phone login button. Within the debounce window it hides the keyboard,
 * checks the agreement through LoginActivity.noticeAnim, clears the chosen platform, and sends the
 * phone number and code to LoginViewModel.phoneLogin.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.mine.databinding.ActLoginBinding

class PhoneLoginClickListener(
        private val targetView: View,
        private val interval: Long,
        private val activity: LoginActivity,
        private val binding: ActLoginBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentClickTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            // The time is recorded only when a click is accepted, so the interval counts from the
            // last accepted click.
            setLastClickTime(targetView, currentClickTime)
            targetView as TextView
            // The keyboard is hidden even if the agreement check then fails.
            KeyboardUtils.hideSoftInput(activity)
            if (activity.noticeAnim()) {
                // Set to null to mark the attempt as a phone login rather than a third-party one.
                activity.platform = null
                // The field text is sent untrimmed and unvalidated; checks happen further along
                // the call chain.
                activity.mModel.phoneLogin(
                        binding.loginAccountEdit.text.toString(),
                        binding.loginCodeEdit.text.toString()
                )
            }
        }
    }
}
