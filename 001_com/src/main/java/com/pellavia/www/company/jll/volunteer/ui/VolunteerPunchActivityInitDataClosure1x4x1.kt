/*
 * Callback that shows the activity's loading indicator with its default text, unlike the 1x2x1
 * location callback.
 */
package com.pellavia.www.company.jll.volunteer.ui

import unnamed.showLoading

/**
 * com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivityInitDataClosure1x4x1
 * 通用Loading
 */
class VolunteerPunchActivityInitDataClosure1x4x1(private val activity: VolunteerPunchActivity) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
    }

}
