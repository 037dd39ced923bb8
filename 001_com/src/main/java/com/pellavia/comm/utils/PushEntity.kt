package com.pellavia.comm.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推送附带的数据（极光推送 extras 的 JSON）
 */
@Parcelize
data class PushEntity(
    var newsType: Int = 0,
    var newsId: Int = 0,
    var newsUrl: String? = null,
) : Parcelable
