/*
 * Rewrites a column row by deleting it by channelId and reinserting a copy whose position is null.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import kotlinx.coroutines.CoroutineScope

class SubscribeViewModelUpdateGroupClosure(
    val column: ColumnEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val it = column
        // A null channelId throws inside runCatching, skipping both steps silently.
        kotlin.runCatching {
            AppDatabase.db.columnDao.delete(it.channelId!!)
            val copy = it.copy(position = null)
            AppDatabase.db.columnDao.insert(copy)
        }
    }
}
