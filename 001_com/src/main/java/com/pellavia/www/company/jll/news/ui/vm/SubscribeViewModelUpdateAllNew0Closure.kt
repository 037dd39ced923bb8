/*
 * Runs the DAO's updateAllNew0 on the app database and logs its result.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.db.AppDatabase
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

class SubscribeViewModelUpdateAllNew0Closure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed; callers cannot tell whether the update ran.
        kotlin.runCatching {
            val columnDao = AppDatabase.db.columnDao
            LogUtils.d("更新字段", columnDao.updateAllNew0())
        }
    }
}
