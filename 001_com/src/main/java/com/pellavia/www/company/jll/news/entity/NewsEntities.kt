package com.pellavia.www.company.jll.news.entity

import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.utils.ShareEntity

/*
 * 详情、专题、图集、视频页、海报、评论的接口数据；字段随用到它们的页面补齐
 */

/**
 * 新闻（视频）详情：正文是 url 指向的网页（含评论），视频新闻另有 videoUrl 与封面 titleImage
 */
class NewsDetailsEntity(
    val contentid: Int? = null,
    val channelId: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val videoUrl: String? = null,
    val titleImage: String? = null,
    val commentNum: Int? = null,
    val diggEntity: DiggEntity? = null,
    val shareEntity: ShareEntity? = null
)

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

/**
 * 短视频页的计数：播放次数、评论数、点赞
 */
class VideoPageEntity(
    val contentid: Int? = null,
    val playNum: Int? = null,
    val commentNum: Int? = null,
    val diggEntity: DiggEntity? = null
)

/**
 * 记者：头像、名字、发稿数，iscollect 1 为已收藏，url 为他的主页（路由）
 */
class PosterEntity(
    val id: Int = 0,
    val name: String? = null,
    val head: String? = null,
    val publishNum: Int? = null,
    var iscollect: Int = 0,
    val url: String? = null
)

/**
 * 评论：reply 为它的回复
 */
class CommentEntity(
    val id: Int? = null,
    val newsId: Int? = null,
    val face: String? = null,
    val username: String? = null,
    val hoursAgo: String? = null,
    val location: String? = null,
    val content: String? = null,
    var praise: Int? = null,
    var ispraise: Boolean? = null,
    var reply: List<CommentEntity>? = null
)

/**
 * getComment 的 data
 */
class CommentListEntity(val commentsList: List<CommentEntity>? = null)
