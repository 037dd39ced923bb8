/*
 * Pairs the menu index with the DAO count for that menu's category, model and group 3.
 */
package com.pellavia.www.company.jll.news.ui.vm

import unnamed.ColumnDao
import kotlinx.coroutines.CoroutineScope

class SubscribeViewModelAddUserClosure3(
    val index: Int,
    val columnDao: ColumnDao,
    val modelId: String,
    val viewModel: SubscribeViewModel
) : suspend (CoroutineScope) -> IntArray? {

    override suspend fun invoke(scope: CoroutineScope): IntArray? {
        // index must already lie within viewModel.menus; a null catId is queried as -1.
        return intArrayOf(
            index,
            columnDao.getNewByModelAndGroupsAndCatCount(
                modelId,
                viewModel.menus[index].catId ?: -1, intArrayOf(3)
            )
        )
    }
}
