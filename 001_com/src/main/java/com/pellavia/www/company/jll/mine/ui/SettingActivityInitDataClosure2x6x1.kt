/*
 * Callback that calls the parameterless showLoading on the held setting activity.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.showLoading

class SettingActivityInitDataClosure2x6x1(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
    }

}
