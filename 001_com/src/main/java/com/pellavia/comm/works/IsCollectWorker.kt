/*
 * Asks the server whether the user has favourited a target and returns a Boolean under DATA. Runs
 * are named per target id, so startIsCollect and liveData meet by name, and the observer may
 * register before or after the run starts.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants

/**
 * 查询是否已收藏（需登录）；结果 DATA 为 Boolean
 * type：1 新闻，2 视频，3 报纸文章，4 海报
 */
class IsCollectWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val targetId = inputData.getString(ID) ?: return Result.failure()
        val response = api.isCollection(mapOf("targetId" to targetId, "type" to inputData.getInt(TYPE, 1).toString()))
        if (response.code != Constants.REQUEST_SUCCESS) return Result.failure(workDataOf(MSG to response.msg))
        // A null payload counts as false.
        return Result.success(workDataOf(DATA to (response.data == true)))
    }

    companion object {
        private const val ID = "ID"
        private const val TYPE = "TYPE"

        private fun name(targetId: String) = "IsCollectWorker$targetId"

        fun startIsCollect(context: Context, targetId: String, type: Int) {
            // REPLACE: asking again about the same target cancels an unfinished check.
            enqueueUnique(context, name(targetId), OneTimeWorkRequestBuilder<IsCollectWorker>()
                .setInputData(workDataOf(ID to targetId, TYPE to type))
                .build())
        }

        /** 页面存活时回调 targetId 的收藏状态 */
        fun liveData(context: Context, owner: LifecycleOwner, targetId: String, onResult: (Boolean) -> Unit) {
            // No start or error callback, so a failed check gives the page no result.
            observeUnique(context, owner, name(targetId), null, { onResult(it.outputData.getBoolean(DATA, false)) }, null)
        }
    }
}
