/*
 * Requests one location fix. start marks the LiveData as loading and starts the client. The first
 * result stops the client, saves the location, pushes it to the LiveData and then marks it
 * complete.
 */
package com.pellavia.comm.utils

import android.app.Activity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.pellavia.comm.Constants
import com.pellavia.comm.base.StateLiveData
import unnamed.AppPreferences

/**
 * 定位一次：结果存入 AppPreferences.location 并发给 mLiveData
 */
class LocationProxy(activity: Activity, var mLiveData: StateLiveData<BDLocation>? = null) {

    /**
     * Created on the first start with the application context; the options request address
     * details, GPS and the bd09ll coordinate type.
     */
    private val mClient: LocationClient by lazy {
        LocationClient(activity.applicationContext).apply {
            locOption = LocationClientOption().apply {
                setIsNeedAddress(true)
                isOpenGps = true
                coorType = "bd09ll"
            }
            registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) {
                    // Stopping here makes each start yield one fix; calling start again restarts
                    // the same client and listener.
                    stop()
                    AppPreferences.location = location
                    mLiveData?.value = location
                    mLiveData?.setComplete(Constants.COMPLETE)
                }
            })
        }
    }

    fun start() {
        mLiveData?.setBefore(Constants.BEFORE)
        mClient.start()
    }
}
