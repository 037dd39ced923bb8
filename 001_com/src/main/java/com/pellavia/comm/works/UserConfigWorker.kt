/*
 * Syncs the profile option lists into AppPreferences.userConfig under one unique name, which
 * liveData watches, so a page hears about runs started anywhere through startSyncUserConfig.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.pellavia.comm.Constants
import unnamed.AppPreferences

/**
 * 同步用户资料可选项（地区列表），存入 AppPreferences.userConfig
 */
class UserConfigWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val response = api.getUserConfig()
        val data = response.data
        if (response.code != Constants.REQUEST_SUCCESS || data == null) return Result.failure()
        AppPreferences.userConfig = data
        return Result.success()
    }

    companion object {
        private const val NAME = "UserConfigWorker"

        fun startSyncUserConfig(context: Context) {
            // REPLACE: a new sync cancels an unfinished one.
            enqueueUnique(context, NAME, OneTimeWorkRequest.from(UserConfigWorker::class.java))
        }

        /**
         * 页面存活时，每次同步结束后回调
         */
        fun liveData(context: Context, owner: LifecycleOwner, onSuccess: () -> Unit, onError: () -> Unit) {
            // onError is called for both failed and cancelled runs.
            observeUnique(context, owner, NAME, null, { onSuccess() }, { onError() })
        }
    }
}
