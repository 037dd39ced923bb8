package com.pellavia.www.company.jll.mine.entity

/** 最新的福利活动：标题与已看过的记录（AppPreferences.setNewActivity）不同时提示 */
data class NewActivityEntity(
    val id: Int = 0,
    val title: String? = null,
)
