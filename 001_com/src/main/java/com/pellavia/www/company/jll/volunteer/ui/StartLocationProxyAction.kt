/*
 * Callback that starts the activity's location proxy; PunchTypeOneClickListener passes it to the
 * permission proxy.
 */
package com.pellavia.www.company.jll.volunteer.ui

/**
 * com.pellavia.www.company.jll.volunteer.ui.StartLocationProxyAction
 * 开始定位
 */
class StartLocationProxyAction(private val activity: VolunteerPunchActivity) : () -> Unit {

    override fun invoke() {
        activity.mLocationProxy.start()
    }
}
