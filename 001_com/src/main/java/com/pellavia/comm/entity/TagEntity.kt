package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 新闻标签（颜色为 #RRGGBB）
 */
@Parcelize
data class TagEntity(
    var title: String? = null,
    var textSize: Float = 12f,
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var borderColor: String? = null,
    var padding: Int? = null,
) : Parcelable
