/*
 * Uploads a module's channel list and order, passing the caller's JSON through unchanged; missing
 * input or a non-success code fails the work with no message.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants

/**
 * 上传用户频道及顺序（json：UploadColumn 列表）
 */
class UpdateColumnWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val modelId = inputData.getString(MODEL_ID) ?: return Result.failure()
        val json = inputData.getString(COLUMNS) ?: return Result.failure()
        // Request exceptions are not caught here.
        val response = api.updateColumn(mapOf("modelid" to modelId, "columns" to json))
        return if (response.code == Constants.REQUEST_SUCCESS) Result.success() else Result.failure()
    }

    companion object {
        private const val MODEL_ID = "modelid"
        private const val COLUMNS = "columns"

        fun startSync(modelId: String, json: String, context: Context) {
            val request = OneTimeWorkRequestBuilder<UpdateColumnWorker>()
                .setInputData(workDataOf(MODEL_ID to modelId, COLUMNS to json))
                .build()
            // Named per module with REPLACE, so a newer upload for the same module cancels an
            // unfinished one.
            enqueueUnique(context, "updateColumn$modelId", request)
        }
    }
}
