/*
 * Fetches the launch-screen ad once per liveData call; the worker serialises the entity to JSON in
 * its output, and liveData parses it back before calling onSuccess.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.blankj.utilcode.util.GsonUtils
import com.pellavia.comm.Constants
import com.pellavia.comm.entity.StartUpEntity

/**
 * 获取启动页广告
 */
class StartUpWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val response = try {
            api.getStartUp()
        } catch (e: Exception) {
            // Exceptions end as failures carrying their message, so onError gets that text or the
            // server's msg, and either may be null.
            return Result.failure(workDataOf(MSG to e.message))
        }
        val data = response.data
        if (response.code != Constants.REQUEST_SUCCESS || data == null) return Result.failure(workDataOf(MSG to response.msg))
        // WorkManager Data holds only primitive values and strings, hence the JSON string.
        return Result.success(workDataOf(DATA to GsonUtils.toJson(data)))
    }

    companion object {
        fun liveData(context: Context, owner: LifecycleOwner, onSuccess: (StartUpEntity) -> Unit, onError: (String?) -> Unit) {
            observe(context, owner, OneTimeWorkRequest.from(StartUpWorker::class.java), {
                onSuccess(GsonUtils.fromJson(it.outputData.getString(DATA), StartUpEntity::class.java))
            }, { onError(it.outputData.getString(MSG)) })
        }
    }
}
