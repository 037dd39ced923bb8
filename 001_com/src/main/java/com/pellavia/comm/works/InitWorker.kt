/*
 * Runs deferred push setup once as a synchronous Worker on WorkManager's background thread.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.PushManager

/**
 * 用户同意隐私政策后才初始化的第三方服务（推送）
 */
class InitWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        PushManager.init(applicationContext)
        return Result.success()
    }

    companion object {
        fun startInitWork() {
            // Uses the context from AppContext, so callers pass none; each call enqueues another
            // run.
            WorkManager.getInstance(unnamed.AppContext.app).enqueue(OneTimeWorkRequest.from(InitWorker::class.java))
        }
    }
}
