/*
 * Takes the report reason the user chose and starts ReportWorker's report post with the
 * interface's activity, plus the tag id and comment id captured when this action was built.
 */
package com.pellavia.comm.utils

import com.pellavia.comm.works.ReportWorker

class AndroidInterfaceShowReportClosure1x1(
    private val androidInterface: AndroidInterface,
    private val tagId: String,
    private val commentId: String
) : (String) -> Unit {
    override fun invoke(reason: String) {
        ReportWorker.startPostReport(
            androidInterface.activity,
            reason,
            tagId,
            commentId
        )
    }

}
