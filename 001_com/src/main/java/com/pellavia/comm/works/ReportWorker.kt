/*
 * Submits a report: each startPostReport overload puts a different set of fields into input data,
 * and doWork forwards every pair to addReport, so the input keys are the request parameter names.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants

/**
 * 举报：网页（reason + url）、评论（reason + tagId + commentId）或新闻（reason + contentid + type）
 */
class ReportWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        // Values become strings: startPostReport(ctx, "spam", "42", 1) sends {reason=spam,
        // contentid=42, type=1}.
        val map = inputData.keyValueMap.mapValues { it.value.toString() }
        val response = api.addReport(map)
        if (response.code != Constants.REQUEST_SUCCESS) return Result.failure(workDataOf(MSG to response.msg))
        return Result.success()
    }

    companion object {
        fun startPostReport(context: Context, reason: String, url: String) {
            enqueue(context, OneTimeWorkRequestBuilder<ReportWorker>()
                .setInputData(workDataOf("reason" to reason, "url" to url))
                .build())
        }

        fun startPostReport(context: Context, reason: String, tagId: String, commentId: String) {
            enqueue(context, OneTimeWorkRequestBuilder<ReportWorker>()
                .setInputData(workDataOf("reason" to reason, "tagId" to tagId, "commentId" to commentId))
                .build())
        }

        /**
         * Differs from the comment overload only in its Int last parameter, and that type picks
         * this overload.
         */
        fun startPostReport(context: Context, reason: String, contentId: String, type: Int) {
            enqueue(context, OneTimeWorkRequestBuilder<ReportWorker>()
                .setInputData(workDataOf("reason" to reason, "contentid" to contentId, "type" to type))
                .build())
        }
    }
}
