/*
 * Suspend block that points the model's city column at the column matching the located city,
 * falling back to a fixed default city, and then saves it. It returns null when no matching column
 * exists, when the city column already matches, or when there is no city column.
 */
package com.pellavia.www.company.jll.news.ui.vm

import android.text.TextUtils
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences
import unnamed.CommonUtils

class NewsViewModelSwitchCityClosure2(
    private val locationCity: String?,
    private val modelId: String
) : suspend (CoroutineScope) -> ColumnEntity? {
    override suspend fun invoke(scope: CoroutineScope): ColumnEntity? {
        val nowCity = CommonUtils.deleteSuffix("吉安")!!
        // If suffix stripping yields null, the default city name is used.
        var locationCityName = CommonUtils.deleteSuffix(locationCity) ?: nowCity

        val columnDao = AppDatabase.db.columnDao
        var column = columnDao.getByNameAndGroupAndModel(modelId, locationCityName, intArrayOf(2))
        val cityColumn = columnDao.getByTypeAndGroupAndModel(modelId, 5, intArrayOf(1))
        // Fall back to the default city when the located city has no column
        if (CommonUtils.isNull(column)) {
            column = columnDao.getByNameAndGroupAndModel(modelId, nowCity, intArrayOf(2))
            locationCityName = nowCity
        }
        if (CommonUtils.isNotNull(column)) {
            val city = AppPreferences.city
            // No update is made when the chosen city name already contains the city column's name.
            if (CommonUtils.isNotNull(cityColumn) && locationCityName.contains(cityColumn!!.channelName!!))
                return null
            // No update is made either when the stored city preference is non-empty and appears in
            // the city column's name.
            if (!TextUtils.isEmpty(city) && CommonUtils.isNotNull(cityColumn) && (cityColumn!!.channelName ?: "").contains(
                    city
                )
            )
                return null
            if (cityColumn != null) {
                cityColumn.url = column?.url
                cityColumn.parentId = column?.parentId
                cityColumn.channelName = column?.channelName
                cityColumn.channelId = column?.channelId
                columnDao.insert(cityColumn)
                return cityColumn
            }
        }
        return null
    }
}
