/*
 * Base class for workers that call the server: subclasses reach the network through api and put
 * results or error text into output data under the shared DATA and MSG keys. The companion either
 * just enqueues a request, or enqueues it and hands the finished WorkInfo back to a page.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pellavia.comm.api.ApiClient

/**
 * 读写服务端的后台任务；结果通过 WorkInfo 回到页面
 */
abstract class ApiWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * Read from ApiClient on every access, not stored in the worker.
     */
    val api get() = ApiClient.api

    companion object {
        const val DATA = "DATA"
        const val MSG = "MSG"

        fun enqueue(context: Context, request: OneTimeWorkRequest) =
            WorkManager.getInstance(context).enqueue(request)

        /**
         * 执行任务并在页面存活时回调结果
         */
        fun observe(
            context: Context,
            owner: LifecycleOwner,
            request: OneTimeWorkRequest,
            onSuccess: (WorkInfo) -> Unit,
            onError: ((WorkInfo) -> Unit)?
        ) {
            val manager = WorkManager.getInstance(context)
            manager.enqueue(request)
            // Only this request id is watched, so only this run's result reaches the callbacks;
            // ENQUEUED, RUNNING, BLOCKED and a null info fall through without a call.
            manager.getWorkInfoByIdLiveData(request.id).observe(owner) { info ->
                when (info?.state) {
                    WorkInfo.State.SUCCEEDED -> onSuccess(info)
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> onError?.invoke(info)
                    else -> {}
                }
            }
        }
    }
}
