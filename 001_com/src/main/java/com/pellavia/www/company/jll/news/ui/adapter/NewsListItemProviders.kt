/*
 * Row providers for the news list's simpler styles, plus two shared binders. Plain rows call the
 * base convert, then bindNewsInfo and loadPicture, which look views up by id and skip any the
 * layout lacks, so one binder serves several layouts. Component rows implement NonClickableItem
 * and host a banner pager or a nested RecyclerView. That inner adapter is created once in
 * onViewHolderCreated and only refilled in convert.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.clickDelay
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.www.company.jll.news.R
import com.therouter.TheRouter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import unnamed.CommonUtils
import unnamed.NonClickableItem
import unnamed.addTags
import unnamed.getIcon
import unnamed.start

/*
 * 新闻列表里没有单独 provider 文件的样式（见 NewsListAdapter）。
 * 普通条目整行点击打开新闻（BaseNewsItemProvider.onClick）；组件条目（NonClickableItem）由子项自己打开。
 */

/**
 * 标题、标签、角标、时间、评论数：布局里有哪个就填哪个
 */
private fun BaseViewHolder.bindNewsInfo(item: NewsEntity) {
    // When the layout has a separate tag2 row, tagTitle goes there as tag views and the title is
    // plain text; otherwise a TagTextView title draws those tags inline.
    val tag2Layout = getViewOrNull<LinearLayout>(R.id.tag2_ly)
    getViewOrNull<TextView>(R.id.title_tv)?.let {
        if (it is TagTextView && tag2Layout == null) {
            it.setMultiTagAndContent(item.tagTitle ?: emptyList(), item.title)
        } else {
            it.text = item.title ?: ""
        }
    }
    // Comparing with true treats a missing layout, or a false from addTags, as no tags; the tags
    // container shows if either row got any.
    val hasTags = getViewOrNull<LinearLayout>(R.id.tag_ly)?.addTags(item.tips) == true
    val hasTags2 = tag2Layout?.addTags(item.tagTitle) == true
    getViewOrNull<LinearLayout>(R.id.tags_ly)?.isVisible(hasTags || hasTags2)
    // The corner image shows only when imgTip has a titleImage, which is loaded at 24 by 12 dp.
    getViewOrNull<SimpleDraweeView>(R.id.tag_iv)?.let {
        val tagImage = item.imgTip?.titleImage
        it.isVisible(!tagImage.isNullOrEmpty())
        if (!tagImage.isNullOrEmpty()) {
            it.loadURI(tagImage, CommonUtils.dp2px(24f), CommonUtils.dp2px(12f))
        }
    }
    // An empty or null verifyTime hides the time.
    getViewOrNull<TextView>(R.id.time_tv)?.let {
        it.text = item.verifyTime ?: ""
        it.isVisible(!item.verifyTime.isNullOrEmpty())
    }
    getViewOrNull<TextView>(R.id.comment_num_tv)?.let {
        // A null count counts as 0, and 0 hides the view; 12 comments are shown through the
        // news_comment_num string.
        val commentNum = item.commentNum ?: 0
        it.text = it.context.getString(R.string.news_comment_num, commentNum)
        it.isVisible(commentNum > 0)
    }
}

/**
 * Loads url into the image view with this id at a size given in dp and converted to pixels; does
 * nothing if the layout has no such view.
 */
private fun BaseViewHolder.loadPicture(id: Int, url: String, widthDp: Float, heightDp: Float) {
    getViewOrNull<SimpleDraweeView>(id)?.loadURI(url, CommonUtils.dp2px(widthDp), CommonUtils.dp2px(heightDp))
}

/**
 * 1 普通：标题，右侧一张小图，标签
 */
class NewsNormalItemProvider : BaseNewsItemProvider() {
    override val itemViewType: Int get() = 1
    override val childId: Int get() = R.layout.item_news_normal

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.bindNewsInfo(item)
        // An empty icon hides the whole picture area, but the load call is still made with the
        // empty string.
        val icon = item.titlePics.getIcon()
        helper.getViewOrNull<View>(R.id.news_icon_rl)?.isVisible(icon.isNotEmpty())
        helper.loadPicture(R.id.news_icon_iv, icon, 110f, 75f)
        // The play mark shows only when the entry has a video URL.
        helper.getViewOrNull<View>(R.id.video_iv)?.isVisible(!item.videoUrl.isNullOrEmpty())
    }
}

/**
 * 2 大图
 */
class NewsBigImgItemProvider : BaseNewsItemProvider() {
    override val itemViewType: Int get() = 2
    override val childId: Int get() = R.layout.item_news_big_img

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.bindNewsInfo(item)
        helper.loadPicture(R.id.news_icon_iv, item.titlePics.getIcon(), 360f, 180f)
    }
}

/**
 * 3 两张图
 */
class NewsTwoImgItemProvider : BaseNewsItemProvider() {
    override val itemViewType: Int get() = 3
    override val childId: Int get() = R.layout.item_news_two_img

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.bindNewsInfo(item)
        // Pictures 0 and 1 of titlePics fill the two slots, each at 170 by 110 dp.
        helper.loadPicture(R.id.news_icon1_iv, item.titlePics.getIcon(0), 170f, 110f)
        helper.loadPicture(R.id.news_icon2_iv, item.titlePics.getIcon(1), 170f, 110f)
    }
}

/**
 * 5 直播：封面、标题、标签、评论（参与）数
 */
class NewsLiveItemProvider : BaseNewsItemProvider() {
    override val itemViewType: Int get() = 5
    override val childId: Int get() = R.layout.item_news_live

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.bindNewsInfo(item)
        helper.loadPicture(R.id.news_icon_iv, item.titlePics.getIcon(), 360f, 180f)
        val number = item.commentNum ?: 0
        // Zero or null participants hide the count row, but number_tv is filled either way.
        helper.getViewOrNull<View>(R.id.liner)?.isVisible(number > 0)
        helper.getViewOrNull<TextView>(R.id.number_tv)?.text = number.toString()
    }
}

/**
 * 6 专题：封面、标题、标签，下面列出专题里的前三条新闻（topicList）
 */
class NewsSpecialItemProvider : BaseNewsItemProvider() {
    override val itemViewType: Int get() = 6
    override val childId: Int get() = R.layout.item_news_special

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.bindNewsInfo(item)
        // Same cover slot as the big image style, but 150 dp high.
        helper.loadPicture(R.id.news_icon_iv, item.titlePics.getIcon(), 360f, 150f)
        helper.getViewOrNull<LinearLayout>(R.id.topic_ly)?.let { layout ->
            layout.removeAllViews()
            val topics = item.topicList.orEmpty().take(3)
            topics.forEach { topic ->
                val view = LayoutInflater.from(layout.context).inflate(R.layout.item_news_special_topic, layout, false)
                view.findViewById<TextView>(R.id.title_tv).text = topic.title ?: ""
                // Each topic row opens that topic, not the parent item.
                view.clickDelay { topic.start() }
                layout.addView(view)
            }
            layout.isVisible(topics.isNotEmpty())
        }
    }
}

/**
 * 轮播类组件：banner_view_pager 按页显示 pages(item)
 */
abstract class NewsBannerRowProvider<T> : BaseNewsItemProvider(), NonClickableItem {

    /**
     * The banner adapter is created once per holder and gets a new page list on each bind.
     */
    abstract fun createBannerAdapter(): BaseBannerAdapter<T>

    abstract fun pages(item: NewsEntity): List<T>

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<BannerViewPager<T>>(R.id.banner_view_pager)?.let { banner ->
            banner.setAdapter(createBannerAdapter())
            // With no group adapter or lifecycle, the banner gets no lifecycle.
            groupAdapter?.lifecycle?.let { banner.setLifecycleRegistry(it) }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // create receives this item's pages on every bind.
        helper.getViewOrNull<BannerViewPager<T>>(R.id.banner_view_pager)?.create(pages(item))
    }
}

/**
 * 9 轮播（topicList 每条一页）
 */
class NewsBannerItemProvider : NewsBannerRowProvider<NewsEntity>() {
    override val itemViewType: Int get() = 9
    override val childId: Int get() = R.layout.item_news_banner
    override fun createBannerAdapter() = NewsBannerAdapter()
    /**
     * One page per topicList entry; an absent list gives an empty banner.
     */
    override fun pages(item: NewsEntity) = item.topicList.orEmpty()
}

/**
 * 10 轮播 2
 */
class NewsBanner2ItemProvider : NewsBannerRowProvider<NewsEntity>() {
    override val itemViewType: Int get() = 10
    override val childId: Int get() = R.layout.item_news_banner2
    override fun createBannerAdapter() = NewsBanner2Adapter()
    override fun pages(item: NewsEntity) = item.topicList.orEmpty()
}

/**
 * 11 大图轮播
 */
class NewsBigImgBannerItemProvider : NewsBannerRowProvider<NewsEntity>() {
    override val itemViewType: Int get() = 11
    override val childId: Int get() = R.layout.item_news_big_img_banner
    override fun createBannerAdapter() = NewsBigImgBannerAdapter()
    override fun pages(item: NewsEntity) = item.topicList.orEmpty()
}

/**
 * 15 24 小时：每页三条（topicList），“更多”打开 24 小时列表
 */
class News24HoursItemProvider : NewsBannerRowProvider<List<NewsEntity>>() {
    override val itemViewType: Int get() = 15
    override val childId: Int get() = R.layout.item_news_24hours
    override fun createBannerAdapter() = News24HoursAdapter()
    /**
     * Three entries per page: seven topics make pages of 3, 3 and 1.
     */
    override fun pages(item: NewsEntity) = item.topicList.orEmpty().chunked(3)

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // More opens the full 24-hour list page rather than this item.
        helper.getViewOrNull<View>(R.id.more_tv)?.clickDelay {
            TheRouter.build("/news/hours24").navigation()
        }
    }
}

/**
 * 18 专题列表：专题标题，专题里的新闻（topicList）按页横滑，“更多”打开专题
 */
class NewsSpecialListItemProvider : NewsBannerRowProvider<NewsEntity>() {
    override val itemViewType: Int get() = 18
    override val childId: Int get() = R.layout.item_news_special_list
    override fun createBannerAdapter() = NewsSpecialItemAdapter()
    override fun pages(item: NewsEntity) = item.topicList.orEmpty()

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<TextView>(R.id.title_icon_tv)?.text = item.title ?: ""
        // More opens this special item itself.
        helper.getViewOrNull<View>(R.id.more_tv)?.clickDelay { item.start() }
    }
}

/**
 * 26 竖版视频横滑（topicList）
 */
class NewsVerticalVideoListItemProvider : NewsBannerRowProvider<NewsEntity>() {
    override val itemViewType: Int get() = 26
    override val childId: Int get() = R.layout.item_news_vertical_video_list
    override fun createBannerAdapter() = NewsVerticalVideoListItemAdapter()
    override fun pages(item: NewsEntity) = item.topicList.orEmpty()
}

/**
 * 14 视频轮播：标题、横滑的视频（topicList）、“更多”打开这组视频
 */
class NewsVideoBannerItemProvider : BaseNewsItemProvider(), NonClickableItem {
    override val itemViewType: Int get() = 14
    override val childId: Int get() = R.layout.item_news_video_banner

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The adapter is made once per holder; convert only swaps its list.
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = NewsVideoBannerAdapter()
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<TextView>(R.id.title_tv)?.text = item.title ?: ""
        // The title, the more link and the video list all come from this item; a null topicList
        // empties the row's list.
        helper.getViewOrNull<View>(R.id.more_ly)?.clickDelay { item.start() }
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsVideoBannerAdapter)
            ?.setList(item.topicList.orEmpty())
    }
}

/**
 * 16 要闻（topicList 逐条列出）
 */
class NewsTopNewsItemProvider : BaseNewsItemProvider(), NonClickableItem {
    override val itemViewType: Int get() = 16
    override val childId: Int get() = R.layout.item_news_top_news

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // Vertical scrolling is turned off for the nested list, so it does not scroll by
            // itself inside the outer list.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            adapter = NewsMediaTopNewsAdapter()
        }
    }

    /**
     * Each bind replaces the nested list with this item's topicList, or with an empty list when it
     * is absent.
     */
    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsMediaTopNewsAdapter)
            ?.setList(item.topicList.orEmpty())
    }
}

/**
 * 22 多行滚动标题（topicList）
 */
class NewsMultilineListItemProvider : BaseNewsItemProvider(), NonClickableItem {
    override val itemViewType: Int get() = 22
    override val childId: Int get() = R.layout.item_news_multline_list

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            // Light text is used unless rows are transparent. isTransparentItem is read here, at
            // holder creation, so it has to be set before the first holder is made, as
            // NewsListAdapter does.
            adapter = MultilineNewsAdapter().apply { isLightColor = !isTransparentItem }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? MultilineNewsAdapter)
            ?.setList(item.topicList.orEmpty())
    }
}

/**
 * 23 媒体号新闻：头图、标题、横滑的媒体号（allmedia），“更多”打开这条
 */
class NewsMediaNewsListItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(), NonClickableItem {
    override val itemViewType: Int get() = 23
    override val childId: Int get() = R.layout.item_news_media_news_list

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The nested adapter gets this provider's columnId.
            adapter = NewsMediaListAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        val icon = item.titlePics.getIcon()
        helper.getViewOrNull<SimpleDraweeView>(R.id.title_iv)?.let {
            // An empty icon hides the title image; loadURI is still called with it.
            it.isVisible(icon.isNotEmpty())
            it.loadURI(icon, CommonUtils.dp2px(24f), CommonUtils.dp2px(24f))
        }
        // tagTitle tags are drawn inline before the title.
        helper.getViewOrNull<TagTextView>(R.id.news_title_tv)?.setMultiTagAndContent(item.tagTitle ?: emptyList(), item.title)
        helper.getViewOrNull<View>(R.id.more_tv)?.clickDelay { item.start() }
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsMediaListAdapter)
            ?.setList(item.allmedia.orEmpty())
    }
}

/**
 * 25 组件列表：五列宫格（allmedia）
 */
class NewsClsListItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(), NonClickableItem {
    override val itemViewType: Int get() = 25
    override val childId: Int get() = R.layout.item_news_cls_list

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // Five fixed columns with scrolling off both ways: seven entries give two rows, of 5
            // and 2.
            layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
            adapter = NewsClsItemAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsClsItemAdapter)
            ?.setList(item.allmedia.orEmpty())
    }
}

/**
 * 31 中图：标题在上，一张中等大小的图，标签
 */
class NewsMediumImgItemProvider : BaseNewsItemProvider() {
    override val itemViewType: Int get() = 31
    override val childId: Int get() = R.layout.item_news_medium_img

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.bindNewsInfo(item)
        helper.loadPicture(R.id.news_icon_iv, item.titlePics.getIcon(), 240f, 135f)
    }
}

/**
 * 32 组件 4：横滑的图标（allmedia，一屏四个）
 */
class NewsCls4ItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(), NonClickableItem {
    override val itemViewType: Int get() = 32
    override val childId: Int get() = R.layout.item_news_cls4

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.run {
            // The list is horizontal, so entries beyond the first screen are reached by swiping.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = NewsCls4ItemAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? NewsCls4ItemAdapter)
            ?.setList(item.allmedia.orEmpty())
    }
}
