package com.pellavia.comm.utils

import com.blankj.utilcode.util.PhoneUtils as PhoneHelper

/** 委托 PhoneHelper 唤起拨号。 */
class OpenCallAction(
    private val phone: String
) : () -> Unit {
    override fun invoke() {
        PhoneHelper.dial(phone)
    }
}
