/*
 * Deferred action that passes the stored phone number to PhoneUtils.dial when invoked.
 */
package com.pellavia.comm.utils

import com.blankj.utilcode.util.PhoneUtils

/** 委托 PhoneUtils 唤起拨号。 */
class OpenCallAction(
    private val phone: String
) : () -> Unit {
    override fun invoke() {
        PhoneUtils.dial(phone)
    }
}
