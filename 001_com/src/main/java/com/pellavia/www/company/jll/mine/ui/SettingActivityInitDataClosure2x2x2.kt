/*
 * Callback that calls dismissLoading on the setting activity it was given.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.dismissLoading

class SettingActivityInitDataClosure2x2x2(val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }

}
