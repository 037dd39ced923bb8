/*
 * Success callback for third-party login that passes the returned AuthLoginEntity to the activity
 * model's authLogin and ignores the platform.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.entity.AuthLoginEntity
import com.pellavia.comm.utils.Platform

class LoginActivityInitViewClosure2x2x1(private val activity: LoginActivity) : (Platform, AuthLoginEntity) -> Unit {
    override fun invoke(platform: Platform, data: AuthLoginEntity) {
        activity.mModel.authLogin(data)
    }
}
