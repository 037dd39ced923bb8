/*
 * Adds or removes a favourite on the server and, on success, posts the item's new state on the
 * "COLLECTION" bus so open pages can update. startCollect packs the id, current state and type
 * into input data, and doWork reads them back under the same private keys.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.Constants
import unnamed.CollectionEvent

/**
 * 收藏 / 取消收藏（isCollect 为 true 表示已收藏，这次取消）；成功后发 LiveEventBus "COLLECTION"
 * type：1 新闻，2 视频，3 报纸文章，4 海报
 */
class CollectWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val targetId = inputData.getString(ID) ?: return Result.failure()
        val isCollect = inputData.getBoolean(IS_COLLECT, false)
        // A missing TYPE falls back to 1, and the server gets it as a string.
        val map = mapOf("targetId" to targetId, "type" to inputData.getInt(TYPE, 1).toString())
        // isCollect is the state before the tap: true calls delCollection and false calls
        // addCollection; request exceptions are not caught here.
        val response = if (isCollect) api.delCollection(map) else api.addCollection(map)
        if (response.code != Constants.REQUEST_SUCCESS) return Result.failure(workDataOf(MSG to response.msg))
        // Posts the state after the change: isCollect = true gives CollectionEvent(targetId,
        // false).
        LiveEventBus.get("COLLECTION", CollectionEvent::class.java).post(CollectionEvent(targetId, !isCollect))
        return Result.success()
    }

    companion object {
        private const val ID = "ID"
        private const val IS_COLLECT = "IS_COLLECT"
        private const val TYPE = "TYPE"

        /**
         * Plain enqueue, so repeated taps queue separate requests.
         */
        fun startCollect(context: Context, isCollect: Boolean, id: String, type: Int) {
            enqueue(context, OneTimeWorkRequestBuilder<CollectWorker>()
                .setInputData(workDataOf(ID to id, IS_COLLECT to isCollect, TYPE to type))
                .build())
        }
    }
}
