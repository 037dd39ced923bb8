/*
 * Helpers for named work: one enqueues under a unique name, and the other watches that name on a
 * page's lifecycle and turns state changes into start, success and error callbacks.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID

/**
 * 按名字排队：同名任务只保留最新的一个（或按 [policy]）
 */
internal fun enqueueUnique(
    context: Context, name: String, request: OneTimeWorkRequest, policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
) {
    // With the default REPLACE, an unfinished run of the same name is cancelled in favour of the
    // new one.
    WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)
}

/**
 * 页面存活时观察同名任务（可在任务开始前注册）；注册时已结束的那次不再回调
 */
internal fun observeUnique(
    context: Context,
    owner: LifecycleOwner,
    name: String,
    onStart: (() -> Unit)?,
    onSuccess: (WorkInfo) -> Unit,
    onError: ((WorkInfo) -> Unit)?
) {
    var isFirst = true
    var startedId: UUID? = null
    WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(name).observe(owner) { infos ->
        val info = infos?.lastOrNull() ?: return@observe
        if (isFirst) {
            isFirst = false
            // A run that had already ended when watching began is skipped, so an old outcome is
            // not replayed.
            if (info.state.isFinished) return@observe
        }
        when (info.state) {
            // ENQUEUED and RUNNING both arrive for one run; the id check fires onStart once per
            // run: ENQUEUED(A) calls it, RUNNING(A) does not, ENQUEUED(B) does.
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> if (startedId != info.id) {
                startedId = info.id
                onStart?.invoke()
            }
            WorkInfo.State.SUCCEEDED -> onSuccess(info)
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> onError?.invoke(info)
            else -> {}
        }
    }
}
