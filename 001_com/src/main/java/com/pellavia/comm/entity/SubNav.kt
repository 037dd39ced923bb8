package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 新闻 Tab 菜单组件的子导航（NewsEntity.subNav）
 */
@Parcelize
data class SubNav(
    var title: String? = null,
    var icon: String? = null,
    var selected: Boolean? = null,
    var newsList: List<NewsMediaEntity>? = null,
) : Parcelable
