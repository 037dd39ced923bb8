/*
 * Forwards the auth login data it receives to the fragment's login model through authLogin,
 * whichever platform supplied it.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.entity.AuthLoginEntity
import com.pellavia.comm.utils.Platform

class MineFragmentInitViewClosure1x5x1(private val fragment: MineFragment) : (Platform, AuthLoginEntity) -> Unit {
    override fun invoke(platform: Platform, data: AuthLoginEntity) = fragment.mLoginModel.authLogin(data)
}
