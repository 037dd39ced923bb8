/*
 * Syncs one module's columns: it fetches categories, rewrites that module's rows in one
 * transaction, then reads group 1 back and posts it. A failed fetch posts an error string and
 * leaves the database as it was.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.Constants
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnList

/**
 * 同步某个模块（modelId）的栏目：服务端 → db_app.db，再从库里读出“我的频道”发给新闻页
 * 事件：column<modelId>（ColumnList），columnError<modelId>（String），columnMew<modelId>（有新栏目）
 */
class ColumnWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val modelId = inputData.getString(MODEL_ID) ?: return Result.failure()
        // Any exception becomes null, so network errors take the same path as a non-success code.
        val response = try {
            api.getColumnList(modelId)
        } catch (e: Exception) {
            null
        }
        val cats = response?.data
        if (response?.code != Constants.REQUEST_SUCCESS || cats == null) {
            LiveEventBus.get(Constants.COLUMN_ERROR + modelId, String::class.java)
                .post(response?.msg ?: "网络连接失败")
            return Result.failure()
        }
        val columnDao = AppDatabase.db.columnDao
        // Read before the delete below; it supplies the kept city column and the baseline for
        // isUpdate.
        val old = columnDao.getAllByModelAndGroups(modelId, 1).orEmpty()
        // 用户切换过的城市栏目保留
        val oldCity = old.firstOrNull { it.type == 5 }
        val columns = cats.flatMap { cat ->
            cat.chanelItems.map {
                // id is cleared so each row goes in as new; an item without catId takes its
                // category's.
                it.copy(id = null, catId = it.catId ?: cat.catId, modelId = modelId).apply {
                    // Only a group 1 city column takes over the old channel fields, so a city the
                    // user picked survives a resync.
                    if (type == 5 && columnGroup == 1 && oldCity != null) {
                        channelId = oldCity.channelId
                        channelName = oldCity.channelName
                        url = oldCity.url
                        parentId = oldCity.parentId
                    }
                }
            }
        }
        // Delete and insert share one transaction, so readers never see the module empty or
        // half-written.
        AppDatabase.db.runInTransaction {
            columnDao.deleteByModel(modelId)
            // 按服务端的 position 插入：库里的顺序即插入顺序（订阅页也按插入顺序写入）
            columnDao.insertAll(columns.sortedBy { it.position })
            // 只有城市列表的分类不进订阅菜单
            AppDatabase.db.subColumnDao.insertAll(cats.filter { cat -> cat.chanelItems.any { it.columnGroup != 2 } })
        }
        val added = columnDao.getAllByModelAndGroups(modelId, 1).orEmpty()
        // Compares ordered (channelId, channelName) pairs, so a reorder alone counts:
        // [(1,A),(2,B)] against [(2,B),(1,A)] gives true.
        val isUpdate = old.map { it.channelId to it.channelName } != added.map { it.channelId to it.channelName }
        LiveEventBus.get(Constants.COLUMN_NEW + modelId, Boolean::class.java)
            .post(columns.any { it.newAdded && it.columnGroup == 3 })
        // An empty old list also counts as an update, so the first sync always reports a change.
        LiveEventBus.get("column$modelId", ColumnList::class.java).post(ColumnList(added, null, isUpdate || old.isEmpty()))
        return Result.success()
    }

    companion object {
        private const val MODEL_ID = "modelid"

        fun startSync(modelId: String, context: Context) {
            val request = OneTimeWorkRequestBuilder<ColumnWorker>()
                .setInputData(workDataOf(MODEL_ID to modelId))
                .build()
            // Named per modelId with REPLACE: a new sync for the same module replaces an
            // unfinished one.
            enqueueUnique(context, "column$modelId", request)
        }
    }
}
