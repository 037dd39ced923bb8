/*
 * Queues a JSON payload on UploadVWorker's shared DATA store, then starts the upload from the
 * current top activity.
 */
package com.pellavia.comm.utils

import com.pellavia.comm.works.UploadVWorker
import com.blankj.utilcode.util.ActivityUtils

class AndroidInterfacePostDataClosure(
    private val json: String
) : () -> Unit {
    override fun invoke() {
        // If there is no top activity, the JSON is neither queued nor uploaded.
        ActivityUtils.getTopActivity()?.let { activity ->
            UploadVWorker.DATA.push(json)
            UploadVWorker.startPostVData(activity)
        }
    }
}
