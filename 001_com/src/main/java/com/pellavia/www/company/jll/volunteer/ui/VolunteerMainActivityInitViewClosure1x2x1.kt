/*
 * No-argument callback that starts the held activity's mLocationProxy each time it is invoked.
 */
package com.pellavia.www.company.jll.volunteer.ui

class VolunteerMainActivityInitViewClosure1x2x1(private val activity: VolunteerMainActivity) : () -> Unit {
    override fun invoke() {
        activity.mLocationProxy.start()
    }
}
