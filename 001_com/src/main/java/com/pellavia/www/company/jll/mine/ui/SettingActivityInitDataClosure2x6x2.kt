/*
 * Callback that calls dismissLoading on the held setting activity instance.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.dismissLoading

class SettingActivityInitDataClosure2x6x2(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }

}
