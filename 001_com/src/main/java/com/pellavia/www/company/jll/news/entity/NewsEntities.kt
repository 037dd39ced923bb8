package com.pellavia.www.company.jll.news.entity

/*
 * 详情、专题、图集、视频页、海报、评论的接口数据；字段随用到它们的页面补齐
 */

class NewsDetailsEntity

class SpecialEntity

class AtlasEntity

class VideoPageEntity

class PosterEntity

class CommentEntity

/**
 * getComment 的 data
 */
class CommentListEntity(val commentsList: List<CommentEntity>? = null)
