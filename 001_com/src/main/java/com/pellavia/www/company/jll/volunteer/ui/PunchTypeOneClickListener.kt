/*
 * Handles taps on the type 1 punch control: outside the debounce window, or always for a Checkable
 * target, it records the tap time, sets the activity's type to 1, calls select(), sets isClick and
 * gives a StartLocationProxyAction to the location permission proxy.
 */
package com.pellavia.www.company.jll.volunteer.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.volunteer.R

/**
 * com.pellavia.www.company.jll.volunteer.ui.PunchTypeOneClickListener
 * 打卡类型 1
 */
class PunchTypeOneClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: VolunteerPunchActivity
) : View.OnClickListener {

    /**
     * Example: debounceMillis 500, last tap 1000, now 1400 gives 400, not above 500, so the tap is
     * dropped.
     */
    override fun onClick(view: View) {
        //当前时间
        val currentTimeMillis = System.currentTimeMillis()
        //如果点击太快，不进行处理
        if (currentTimeMillis - targetView.getLastClickTime() > debounceMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            // targetView must be a TextView, or this cast throws.
            targetView as TextView
            activity.type = 1
            activity.select()
            activity.isClick = true
            activity.mLocationPermissionProxy.launch(
                false,
                R.string.permission_location_punch_again,
                StartLocationProxyAction(activity)
            )
        }
    }
}
