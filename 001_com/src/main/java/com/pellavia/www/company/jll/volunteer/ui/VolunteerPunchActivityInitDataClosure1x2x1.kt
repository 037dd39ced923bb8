/*
 * Callback that shows the activity's loading indicator with the location-loading text; the 1x2x2
 * callback dismisses that indicator.
 */
package com.pellavia.www.company.jll.volunteer.ui

import com.pellavia.www.company.jll.volunteer.R
import unnamed.showLoading

/**
 * com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivityInitDataClosure1x2x1
 * 定位Loading
 */
class VolunteerPunchActivityInitDataClosure1x2x1(private val activity: VolunteerPunchActivity) : () -> Unit {

    override fun invoke() {
        activity.showLoading(R.string.location_loading)
    }

}
