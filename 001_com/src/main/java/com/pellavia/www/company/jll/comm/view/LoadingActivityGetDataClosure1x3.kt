/*
 * Hands the launching intent's URI to MobclickLink.handleUMLinkURI, but only for an ACTION_VIEW
 * intent whose data passes CommonUtils.isNotNull.
 */
package com.pellavia.www.company.jll.comm.view

import android.content.Intent
import com.umeng.umlink.MobclickLink
import unnamed.CommonUtils

class LoadingActivityGetDataClosure1x3(private val loadingActivity: LoadingActivity) : () -> Unit {
    override fun invoke() {
        if (loadingActivity.intent.action == Intent.ACTION_VIEW && CommonUtils.isNotNull(loadingActivity.intent.data)) {
            // The activity is passed both as the context and as the third argument, the link
            // listener.
            MobclickLink.handleUMLinkURI(
                loadingActivity,
                loadingActivity.intent.data,
                loadingActivity
            )
        }
    }
}
