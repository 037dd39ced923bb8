/*
 * Callback that hides the login activity's loading indicator.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.dismissLoading

class LoginActivityInitDataClosure1x2x2(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}
