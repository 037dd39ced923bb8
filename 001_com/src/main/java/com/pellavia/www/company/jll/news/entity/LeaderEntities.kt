package com.pellavia.www.company.jll.news.entity

import com.pellavia.comm.entity.NewsEntity

/**
 * 领导专栏：列表项（含最近两条新闻）
 */
data class LeaderEntity(
    var id: Int? = null,
    var name: String? = null,
    var logo: String? = null,
    var current_job: String? = null,
    var newList: List<NewsEntity>? = null,
)

/**
 * 领导详情：新闻分页与简历
 */
data class LeaderDetailsEntity(
    var id: Int? = null,
    var name: String? = null,
    var logo: String? = null,
    var description: String? = null,
    var newList: List<NewsEntity>? = null,
    var resumesList: List<Resumes>? = null,
)

/**
 * 简历一条
 */
data class Resumes(
    var start_at_formated: String? = null,
    var post: String? = null,
)

/**
 * 领导信息
 */
data class LeaderInfoEntity(
    var logo: String? = null,
    var name: String? = null,
    var description: String? = null,
    var hometown: String? = null,
    var nation: String? = null,
    var birth: String? = null,
    var join_c_c_p_date: String? = null,
    var university: String? = null,
    var edu_degree: String? = null,
    var start_work_date: String? = null,
)
