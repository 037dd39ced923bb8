/*
 * Callback taking a nullable message: it logs the message and then calls startMain, unless the
 * activity's isBack flag is set.
 */
package com.pellavia.www.company.jll.comm.view

import com.blankj.utilcode.util.LogUtils

class LoadingActivityGetDataClosure1x2(private val loadingActivity: LoadingActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        LogUtils.d(p1)
        if (!loadingActivity.isBack)
            loadingActivity.startMain()
    }
}
