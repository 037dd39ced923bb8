/*
 * Opens the user agreement from the login screen after the per-view click debounce. It sets
 * isGoUserAgreement on the activity before calling goUserAgreement, so the flag is already true
 * while that method runs.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class UserAgreementClickListener(
        private val targetView: View,
        private val interval: Long,
        private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentClickTime - getLastClickTime(targetView) > interval || targetView is Checkable) {
            setLastClickTime(targetView, currentClickTime)
            // Throws ClassCastException unless targetView is a TextView.
            targetView as TextView
            activity.apply {
                isGoUserAgreement = true
                goUserAgreement()
            }
        }
    }
}
