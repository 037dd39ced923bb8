/*
 * Callback that shows the activity's loading indicator with the login_loading text.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import unnamed.showLoading

class LoginActivityInitDataClosure1x4x1(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading(R.string.login_loading)
    }
}
