/*
 * Callback object that, for any Platform passed in, only dismisses the held LoginActivity's
 * loading indicator, ignoring the argument.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.utils.Platform

import unnamed.dismissLoading

class LoginActivityInitViewClosure2x2x3(private val activity: LoginActivity) : (Platform) -> Unit {

    override fun invoke(it: Platform) {
        activity.dismissLoading()
    }

}
