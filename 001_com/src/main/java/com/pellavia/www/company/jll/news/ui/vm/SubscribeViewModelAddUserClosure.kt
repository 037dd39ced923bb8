/*
 * Inserts a subscribed column through the DAO, records it in the view model's added channels, then
 * returns the menu index paired with a count for that menu's category.
 */
package com.pellavia.www.company.jll.news.ui.vm

import unnamed.ColumnDao
import com.pellavia.comm.entity.ColumnEntity
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

class SubscribeViewModelAddUserClosure(
    val columnDao: ColumnDao,
    val item: ColumnEntity,
    val viewModel: SubscribeViewModel,
    val index: Int,
    val modelId: String
) : suspend (CoroutineScope) -> IntArray? {

    override suspend fun invoke(scope: CoroutineScope): IntArray? {
        LogUtils.d("插入用户订阅", columnDao.insert(item))

        viewModel.addedChannels.add(item)
        // An index outside menus yields null, but the insert and the addedChannels update have
        // already happened.
        if (index < 0 || index > viewModel.menus.size - 1) {
            return null
        }
        // The count is queried and the resulting array is handed back
        return intArrayOf(
            index,
            columnDao.getNewByModelAndGroupsAndCatCount(
                modelId, viewModel.menus[index].catId ?: -1, intArrayOf(3)
            )
        )
    }
}
