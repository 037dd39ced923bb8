/*
 * Syncs the current user's profile into AppPreferences.userInfo under one unique name:
 * startSyncUser starts runs and liveData watches that name.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants
import unnamed.AppPreferences

/**
 * 同步当前用户资料，存入 AppPreferences.userInfo
 */
class UserWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val response = api.getUserInfo()
        val data = response.data
        // The server message goes under MSG, though liveData here passes no error callback.
        if (response.code != Constants.REQUEST_SUCCESS || data == null) return Result.failure(workDataOf(MSG to response.msg))
        AppPreferences.userInfo = data
        return Result.success()
    }

    companion object {
        private const val NAME = "UserWorker"

        fun startSyncUser(context: Context) {
            // REPLACE: a sync started while another is unfinished cancels the older one.
            enqueueUnique(context, NAME, OneTimeWorkRequest.from(UserWorker::class.java))
        }

        /**
         * 页面存活时，每次同步成功后回调
         */
        fun liveData(context: Context, owner: LifecycleOwner, onSuccess: () -> Unit) {
            observeUnique(context, owner, NAME, null, { onSuccess() }, null)
        }
    }
}
