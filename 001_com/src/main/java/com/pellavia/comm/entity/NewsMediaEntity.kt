package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 新闻组件项（图标菜单、宫格等），跳转时转为 MediaEntity
 * type 同 MediaEntity.type
 */
@Parcelize
data class NewsMediaEntity(
    var id: Int? = null,
    var channelId: Int? = null,
    var type: Int? = null,
    var title: String? = null,
    var icon: String? = null,
    var url: String? = null,
    var modelId: String? = null,
    var wxid: String? = null,
    var wxpath: String? = null,
) : Parcelable
