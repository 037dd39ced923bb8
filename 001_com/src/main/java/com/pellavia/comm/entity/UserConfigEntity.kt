/*
 * Parcelable user config holding a region tree as a list of CityItem entries.
 */
package com.pellavia.comm.entity

import android.os.Parcelable
import com.pellavia.comm.entity.config.CityItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserConfigEntity(
    var regionList: List<CityItem>? = null,
) : Parcelable
