/*
 * Callback that calls showLoading on the activity, passing the update_loading string resource id.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import unnamed.showLoading

class SettingActivityInitDataClosure2x4x1(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading(R.string.update_loading)
    }

}
