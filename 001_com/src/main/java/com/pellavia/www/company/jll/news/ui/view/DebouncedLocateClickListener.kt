/*
 * Handles taps on the locate row with a time-based debounce. Once a city name is known, it
 * switches to the first listed city column whose name appears in it. Otherwise it asks for
 * location permission and starts locating.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.utils.PermissionType
import com.pellavia.www.company.jll.news.R
import unnamed.PermissionProxy
import unnamed.toast

/**
 * 防抖点击监听器
 */
class DebouncedLocateClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: LocationActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Views that implement Checkable pass on every tap, whatever the interval. Other views
        // need more than interval milliseconds since the last recorded tap.
        if (now - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(now)
            if (!TextUtils.isEmpty(activity.mModel.nowCityName)) {
                var targetColumn: ColumnEntity? = null
                for (item in activity.mAdapter.data) {
                    // A null channelName becomes an empty string, which every city name contains,
                    // so such an item matches whatever city is current.
                    val n = activity.mModel.nowCityName.contains(item.channelName ?: "")
                    if (n) {
                        targetColumn = item
                        break
                    }
                }
                if (targetColumn != null) {
                    activity.mModel.switchCity(activity.modelId, targetColumn)
                } else {
                    "城市列表里没有 ${activity.mModel.nowCityName}".toast()
                }
                // Once a city name is known, tapping never asks for permission again.
                return
            }
            // Only reached while nowCityName is empty; the location found later flows back through
            // the activity's locationLiveData observer.
            PermissionProxy(activity, PermissionType.LOCATION).launch(messageRes = R.string.permission_location_column_again) {
                activity.mLocationProxy.start()
            }
        }
    }
}
