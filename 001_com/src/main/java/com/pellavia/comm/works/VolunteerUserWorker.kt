/*
 * Logs a volunteer in as background work. startLogin encrypts both credentials into the input data
 * and enqueues them as unique work named NAME. doWork runs the login on the IO dispatcher and
 * saves the volunteer's id and name to AppPreferences. liveData observes that same unique name, so
 * a screen learns of the start, the success, or the failure message that doWork stored under MSG.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.entity.VolunteerUserEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppPreferences

/**
 * 志愿者账号登录（账号密码加密后提交），成功后存入 AppPreferences.volunteerUserInfo
 */
class VolunteerUserWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val login = try {
            withContext(Dispatchers.IO, VolunteerUserWorkerDoWorkLoginClosure2x1x1(this))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other errors fail the work with their message under MSG, which liveData passes to
            // onError.
            return Result.failure(workDataOf(MSG to e.message))
        }
        AppPreferences.volunteerUserInfo = VolunteerUserEntity(uid = login.id?.toString(), usernames = login.username)
        return Result.success()
    }

    companion object {
        private const val NAME = "VolunteerUserWorker"

        fun startLogin(userName: String, userPwd: String, context: Context) {
            enqueueUnique(context, NAME, OneTimeWorkRequestBuilder<VolunteerUserWorker>()
                .setInputData(workDataOf(
                    "username" to Encryptor.instance.encrypt(userName), "password" to Encryptor.instance.encrypt(userPwd)))
                .build())
        }

        /**
         * 页面存活时回调登录的开始、成功、失败（失败带服务端消息）
         */
        fun liveData(
            context: Context,
            owner: LifecycleOwner,
            onStart: () -> Unit,
            onSuccess: () -> Unit,
            onError: (String?) -> Unit
        ) {
            observeUnique(context, owner, NAME, onStart, { onSuccess() }, { onError(it.outputData.getString(MSG)) })
        }
    }
}
