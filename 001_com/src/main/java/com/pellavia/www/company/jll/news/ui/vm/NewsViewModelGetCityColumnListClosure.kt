/*
 * Reads a model's columns from the local database, hands them to the view model's setLocation,
 * flags the one matching a second lookup as selected, and returns ColumnSorter's result.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.ColumnSorter

class NewsViewModelGetCityColumnListClosure(
    private val modelId: String,
    private val viewModel: NewsViewModel,
) : suspend (CoroutineScope) -> List<ColumnEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<ColumnEntity> =
        AppDatabase.db.columnDao.run {
            val entityList = getAllByModelAndGroups(modelId, 2)!!.toMutableList()
            viewModel.setLocation(entityList)
            val selectedEntity =
                getByTypeAndGroupAndModel(modelId, 5, intArrayOf(1))
            // Mark the column matching the stored selection.
            entityList.forEach {
                // If the lookup finds nothing, only columns whose own channelId is null end up
                // selected.
                it.selected = selectedEntity?.channelId == it.channelId
            }
            ColumnSorter.getSortAndInitialList(entityList)
        }
}
