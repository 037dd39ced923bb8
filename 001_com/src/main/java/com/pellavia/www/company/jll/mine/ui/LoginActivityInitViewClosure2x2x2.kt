/*
 * Failure callback that hides loading, then toasts e.message, else e.toString(), else an empty
 * string when e is null.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.utils.Platform
import unnamed.dismissLoading
import unnamed.toast

class LoginActivityInitViewClosure2x2x2(private val activity: LoginActivity) : (Platform, Throwable?) -> Unit {
    override fun invoke(platform: Platform, e: Throwable?) {
        activity.dismissLoading()
        toast(e?.message ?: e?.toString().orEmpty())
    }

}
