/*
 * Suspending function object that reads username and password from the worker's input data, sends
 * them to the volunteer login call, and returns the response data.
 */
package com.pellavia.comm.works

import com.pellavia.comm.entity.LoginEntity
import kotlinx.coroutines.CoroutineScope

class VolunteerUserWorkerDoWorkLoginClosure2x1x1(
    private val worker: VolunteerUserWorker
) : suspend (CoroutineScope) -> LoginEntity {

    override suspend fun invoke(scope: CoroutineScope): LoginEntity {
        val api = worker.api
        // Credentials are sent encrypted (startLogin encrypts them before they are queued)
        val username = worker.inputData.getString("username")!!
        val password = worker.inputData.getString("password")!!

        val map = mapOf("username" to username, "password" to password)

        val response = api.volunteerLogin(map)
        // A response with null data throws instead of returning null.
        return response.data!!
    }
}
