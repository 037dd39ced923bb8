/*
 * Fetches the system configuration and stores its toString() form in AppPreferences.systemConfig;
 * failures carry no message.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.pellavia.comm.Constants
import unnamed.AppPreferences

/**
 * 同步系统配置（隐私政策、协议及各H5地址），存入 AppPreferences.systemConfig
 */
class UrlWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val response = api.getSystemConfig()
        val data = response.data
        if (response.code != Constants.REQUEST_SUCCESS || data == null) return Result.failure()
        AppPreferences.systemConfig = data.toString()
        return Result.success()
    }

    companion object {
        fun startSyncUrls(context: Context) {
            enqueue(context, OneTimeWorkRequest.from(UrlWorker::class.java))
        }

        fun liveData(context: Context, owner: LifecycleOwner, onSuccess: () -> Unit, onError: (() -> Unit)? = null) {
            // Enqueues a new request of its own instead of watching startSyncUrls runs; the
            // optional no-argument onError is wrapped to take a WorkInfo.
            observe(context, owner, OneTimeWorkRequest.from(UrlWorker::class.java), { onSuccess() }, onError?.let { { _ -> it() } })
        }
    }
}
