/*
 * Suspend block that copies a chosen column's url, parent id, name and channel id onto the model's
 * stored city column, saves it, and returns it.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import kotlinx.coroutines.CoroutineScope

class NewsViewModelSwitchCityClosure(
    private val modelId: String,
    private val column: ColumnEntity
) : suspend (CoroutineScope) -> ColumnEntity? {
    /**
     * 更新城市频道，并返回尯城市频道
     */
    override suspend fun invoke(scope: CoroutineScope): ColumnEntity? {
        val columnDao = AppDatabase.db.columnDao
        val cityColumn =
            columnDao.getByTypeAndGroupAndModel(modelId, 5, intArrayOf(1)) ?: return null
        cityColumn.url = column.url
        cityColumn.parentId = column.parentId
        cityColumn.channelName = column.channelName
        cityColumn.channelId = column.channelId
        columnDao.insert(cityColumn)
        return cityColumn
    }
}
