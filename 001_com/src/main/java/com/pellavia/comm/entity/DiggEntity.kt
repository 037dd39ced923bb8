package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 点赞：diggType 1 点赞，2 祈祷
 */
@Parcelize
data class DiggEntity(
    var digg: Int = 0,
    var diggNum: Int? = null,
    var diggType: Int? = null,
    var isDigg: Boolean = false,
) : Parcelable
