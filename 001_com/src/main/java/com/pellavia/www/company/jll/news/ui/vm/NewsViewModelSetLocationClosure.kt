/*
 * Suspend block that loads the model's group-2 columns, hands them to the view model, and returns
 * the city label to display.
 */
package com.pellavia.www.company.jll.news.ui.vm

import android.text.TextUtils
import com.pellavia.comm.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import unnamed.CommonUtils

class NewsViewModelSetLocationClosure(
    private val modelId: String,
    private val viewModel: NewsViewModel
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val newList = AppDatabase.db.columnDao.getAllByModelAndGroups(modelId, 2)!!
        viewModel.setLocation(newList.toMutableList())
        // An empty city name yields a fixed prompt string; otherwise the name is returned with its
        // suffix stripped.
        return if (TextUtils.isEmpty(viewModel.nowCityName))
            "点击重新定位"
        else CommonUtils.deleteSuffix(viewModel.nowCityName)!!
    }
}
