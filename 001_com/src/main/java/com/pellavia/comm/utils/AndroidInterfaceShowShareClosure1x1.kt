/*
 * Takes a chosen reason and starts ReportWorker's report post for the captured URL, using the
 * interface's activity.
 */
package com.pellavia.comm.utils

import com.pellavia.comm.works.ReportWorker

class AndroidInterfaceShowShareClosure1x1(
    private val androidInterface: AndroidInterface,
    private val url: String
) : (String) -> Unit {
    override fun invoke(reason: String) {
        ReportWorker.startPostReport(androidInterface.activity, reason, url)
    }
}
