/*
 * Throttled click handler that opens the activity's share dialog with the entity's share image and
 * records on the activity that share was clicked.
 */
package com.pellavia.www.company.jll.comm.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.StartUpEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.utils.ShareEntity

class ShareDialogClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: LoadingActivity,
    private val entity: StartUpEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Drop repeated clicks within the interval; checkable views always pass
        if (currentClickTime - targetView.getLastClickTime() > interval || targetView is Checkable) {
            // Last accepted click time lives on targetView, so the throttle applies to that view
            // whatever v is.
            targetView.setLastClickTime(currentClickTime)
            targetView.run {
                // A default-constructed ShareEntity is passed; only the image comes from entity.
                activity.mShareProxy.showShareDialog(ShareEntity(), shareImage = entity.shareImage)
                activity.isClickShare = true
            }
        }
    }
}
