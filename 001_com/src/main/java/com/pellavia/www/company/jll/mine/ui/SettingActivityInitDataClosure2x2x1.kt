/*
 * Callback that calls showLoading on the given setting activity.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.showLoading

class SettingActivityInitDataClosure2x2x1(val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
    }

}
