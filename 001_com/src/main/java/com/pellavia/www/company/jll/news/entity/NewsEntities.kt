package com.pellavia.www.company.jll.news.entity

import com.pellavia.comm.entity.NewsEntity

/*
 * 详情、专题、图集、视频页、海报、评论的接口数据；字段随用到它们的页面补齐
 */

class NewsDetailsEntity

/**
 * getSpecialDetails 的 data：专题头图、标题、简介、分类栏目，和本页的新闻（全部或所选栏目的）
 */
class SpecialEntity(
    val title: String? = null,
    val titlePic: String? = null,
    val description: String? = null,
    val classify: List<SpecialColumnEntity>? = null,
    val newsList: List<NewsEntity>? = null,
)

/**
 * 专题的分类栏目；isSelected 只在本地用
 */
class SpecialColumnEntity(
    val classifyId: Int? = null,
    val classifyName: String? = null,
    var isSelected: Boolean = false,
)

class AtlasEntity

class VideoPageEntity

class PosterEntity

class CommentEntity

/**
 * getComment 的 data
 */
class CommentListEntity(val commentsList: List<CommentEntity>? = null)
