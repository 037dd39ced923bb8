/*
 * Sends an in-memory queue of JSON strings to the server, oldest first and one request at a time.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * 上传网页 postData 交来的 JSON：先放进 DATA 队列，再逐条提交
 */
class UploadVWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        while (true) {
            // Peek, not poll: an item leaves only after its upload succeeds, so a failed one stays
            // for the next run. Pushing a then b gives [b, a], and a is sent first.
            val json = DATA.peekLast() ?: return Result.success()
            val response = api.uploadVData(mapOf("data" to json))
            if (response.code != Constants.REQUEST_SUCCESS) return Result.failure(workDataOf(MSG to response.msg))
            DATA.pollLast()
        }
    }

    companion object {
        // push 放在队头，从队尾按先后顺序取
        val DATA = ConcurrentLinkedDeque<String>()

        /** 同名任务排队依次执行，每条只上传一次 */
        fun startPostVData(context: Context) {
            // APPEND_OR_REPLACE chains a new run after an active one; a chained run that finds the
            // queue empty ends at once.
            enqueueUnique(
                context, "uploadVData", OneTimeWorkRequest.from(UploadVWorker::class.java), ExistingWorkPolicy.APPEND_OR_REPLACE
            )
        }
    }
}
