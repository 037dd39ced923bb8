/*
 * Callback that dismisses the activity's loading indicator, such as the one the 1x2x1 callback
 * shows.
 */
package com.pellavia.www.company.jll.volunteer.ui

import unnamed.dismissLoading

/**
 * com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivityInitDataClosure1x2x2
 * 定位Loading 销毁
 */
class VolunteerPunchActivityInitDataClosure1x2x2(private val activity: VolunteerPunchActivity) : () -> Unit {

    override fun invoke() {
        activity.dismissLoading()
    }

}
