/*
 * Function object that passes a loaded StartUpEntity straight to the loading activity's setData.
 */
package com.pellavia.www.company.jll.comm.view

import com.pellavia.comm.entity.StartUpEntity

class LoadingActivityGetDataClosure1x1(private val loadingActivity: LoadingActivity) : (StartUpEntity) -> Unit {
    override fun invoke(p1: StartUpEntity) {
        loadingActivity.setData(p1)
    }
}
