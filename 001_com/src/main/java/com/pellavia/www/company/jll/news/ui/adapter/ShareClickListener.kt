/*
 * Click listener that throttles taps on a target view. For an accepted tap, it opens the news
 * item's share dialog on the current top activity. The dialog's report callback is passed to a
 * worker that posts the report.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.works.ReportWorker
import com.blankj.utilcode.util.ActivityUtils
import unnamed.CommonUtils

class ShareClickListener constructor(private val target: View, private val interval: Long, private val item: NewsEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except for checkable views
        if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
            // Only accepted clicks update the stamp, so ignored clicks do not extend the wait. For
            // example, with an interval of 800 and a last click at 1000, a click at 1700 is
            // ignored and one at 1900 is accepted.
            target.lastClickTime = currentTimeMillis

            val topActivity = ActivityUtils.getTopActivity()
            // Without a live BaseActivity on top, nothing is shown, although the timestamp has
            // already been updated.
            if (CommonUtils.isNotNull(topActivity) && topActivity?.isDestroyed == false && topActivity is BaseActivity<*>) {
                if (CommonUtils.isNotNull(item.shareEntity)) {
                    // The !! is covered by the isNotNull check above. The report text is sent with
                    // the item's contentid as a string and type 1.
                    ShareProxy(topActivity).showShareDialog(item.shareEntity!!, onReport = { text ->
                        ReportWorker.startPostReport(topActivity, text, item.contentid.toString(), type = 1)
                    })
                }
            }
        }
    }
}
