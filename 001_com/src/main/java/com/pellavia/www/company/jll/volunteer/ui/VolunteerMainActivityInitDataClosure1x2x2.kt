/*
 * No-argument callback that calls LoadingUtils.dismissLoading on the VolunteerMainActivity it was
 * built with.
 */
package com.pellavia.www.company.jll.volunteer.ui

import unnamed.LoadingUtils

class VolunteerMainActivityInitDataClosure1x2x2(private val activity: VolunteerMainActivity) : () -> Unit {
    override fun invoke() {
        LoadingUtils.dismissLoading(activity)
    }
}
