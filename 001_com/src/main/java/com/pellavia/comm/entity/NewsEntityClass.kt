package com.pellavia.comm.entity

import android.os.Parcelable
import com.pellavia.comm.utils.ShareEntity
import kotlinx.parcelize.Parcelize

/**
 * 新闻条目（列表、专题、搜索、收藏、记录、视频页等通用）
 *
 * type（跳转类型）：1 详情, 2 专题, 3 图集, 4 外链 webLink, 5/17 直播 webLink,
 * 14 读报文章, 15 小程序 wxid/wxpath, 18 栏目列表, 19 媒体组件 media
 *
 * Parcelable：作为路由参数 DATA 传给 /news/video/page
 */
@Parcelize
data class NewsEntity(
    var contentid: Int? = null,
    var channelId: Int? = null,
    var type: Int? = null,
    var title: String? = null,
    var titlePics: List<String>? = null,
    var tips: List<TagEntity>? = null,
    var tagTitle: List<TagEntity>? = null,
    var imgTip: ImgTip? = null,
    var picNum: Int? = null,
    var videoUrl: String? = null,
    var videoTime: String? = null,
    var verifyTime: String? = null,
    var commentNum: Int? = null,
    var webLink: String? = null,
    var wxid: String? = null,
    var wxpath: String? = null,
    var channelType: Int? = null,
    var modelId: String? = null,
    var media: NewsMediaEntity? = null,
    var diggEntity: DiggEntity? = null,
    var shareEntity: ShareEntity? = null,
    var allmedia: List<NewsMediaEntity>? = null,
    var subNav: List<SubNav>? = null,
    var subCategory: List<ColumnEntity>? = null,
    var topicList: List<NewsEntity>? = null,
    var falshList: List<NewsMediaEntity>? = null,
    var style: Int? = null,
) : Parcelable
