/*
 * Parcelable region node; area holds child regions of the same type, so the items form a tree.
 */
package com.pellavia.comm.entity.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityItem(
    var name: String? = null,
    var adcode: String? = null,
    var area: List<CityItem>? = null,
) : Parcelable
