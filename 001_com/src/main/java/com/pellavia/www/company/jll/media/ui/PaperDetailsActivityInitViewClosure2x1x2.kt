/*
 * Acts as a string callback that posts the given report text for the activity's content, using
 * type 1.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.works.ReportWorker

/**
 * 文档：举报处理
 */
class PaperDetailsActivityInitViewClosure2x1x2(private val activity: PaperDetailsActivity) : ((String) -> Unit) {
    override fun invoke(text: String) {
        ReportWorker.startPostReport(activity, text, activity.contentId.toString(), type = 1)
    }
}
