/*
 * Likes a news item on the server; the target id is stored locally only when the response code is
 * success, and a rejection fails the work with the server's message under MSG.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants
import unnamed.AppPreferences

/**
 * 点赞新闻；成功后记入本地点赞记录（AppPreferences.isDigg）
 */
class DiggWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val targetId = inputData.getString(ID) ?: return Result.failure()
        val response = api.addDigg(mapOf("targetId" to targetId))
        if (response.code != Constants.REQUEST_SUCCESS) return Result.failure(workDataOf(MSG to response.msg))
        AppPreferences.addDigg(targetId)
        return Result.success()
    }

    companion object {
        private const val ID = "ID"

        /**
         * Each call enqueues its own request; repeated calls are not merged.
         */
        fun startPostDigg(context: Context, targetId: String) {
            enqueue(context, OneTimeWorkRequestBuilder<DiggWorker>()
                .setInputData(workDataOf(ID to targetId))
                .build())
        }
    }
}
