/*
 * Callback that starts the activity's location proxy; PunchTypeTwoClickListener passes it to the
 * permission proxy.
 */
package com.pellavia.www.company.jll.volunteer.ui

/**
 * com.pellavia.www.company.jll.volunteer.ui.StartLocationProxyAgainAction
 * 开始定位
 */
class StartLocationProxyAgainAction(private val activity: VolunteerPunchActivity) : () -> Unit {

    override fun invoke() {
        activity.mLocationProxy.start()
    }
}
