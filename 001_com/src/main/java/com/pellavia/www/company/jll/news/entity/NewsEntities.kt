package com.pellavia.www.company.jll.news.entity

import com.pellavia.comm.utils.ShareEntity

/*
 * 详情、专题、图集、视频页、海报、评论的接口数据；字段随用到它们的页面补齐
 */

class NewsDetailsEntity

class SpecialEntity

/**
 * 图集：所属栏目（发评论用）、分享内容和一组图片
 */
class AtlasEntity(
    val channelId: Int? = null,
    val shareEntity: ShareEntity? = null,
    val gallery: List<Gallery>? = null
)

/**
 * 图集里的一张图片及其说明
 */
class Gallery(val title: String? = null, val content: String? = null, val imageURL: String? = null)

class VideoPageEntity

class PosterEntity

class CommentEntity

/**
 * getComment 的 data
 */
class CommentListEntity(val commentsList: List<CommentEntity>? = null)
