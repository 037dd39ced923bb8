package com.pellavia.www.company.jll.volunteer.entity

import androidx.annotation.DrawableRes

/**
 * 志愿者首页菜单：图标、标题、打开的路由（打卡类型为空路由）
 */
data class VolunteerMenuEntity(@DrawableRes val icon: Int, val title: String, val path: String? = null, val punchType: Int = 0)

/**
 * 志愿项目
 */
data class VolunteerProjectEntity(
    var id: Int = 0,
    var project_name: String? = null,
    var project_introduction: String? = null,
    var project_starttime: String? = null,
    var project_endtime: String? = null,
    var project_stime: String? = null,
    var project_type: String? = null,
    var project_release: String? = null,
    var project_contacts: String? = null,
    var project_service: String? = null,
    var project_hits: Int = 0,
)

/**
 * 签到 / 签退结果：error 为 "0" 时成功，否则是提示
 */
data class VolunteerPunchEntity(
    var error: String? = null,
    var project_name: String? = null,
    var time_start: String? = null,
    var time_end: String? = null,
    var message: String? = null,
)

/**
 * 志愿者列表条目
 */
data class VolunteerUserItemEntity(
    var uid: Int = 0,
    var pic: String? = null,
    var usernames: String? = null,
)
