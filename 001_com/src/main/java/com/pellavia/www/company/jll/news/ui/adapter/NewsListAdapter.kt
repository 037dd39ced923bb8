/*
 * Multi-type news list adapter. The constructor registers one provider per row style and hands
 * each the shared list style, background and cancel-collect settings. getItemType maps each entity
 * to a registered style, and load-more support comes from LoadMoreModule.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pellavia.comm.entity.NewsEntity
import unnamed.ThreeImgNewsProvider

/**
 * 新闻列表：每种样式（NewsEntity.style）一个 provider
 *
 * @param lifecycle 所在页面的生命周期（轮播随页面暂停）
 * @param style 强制所有条目使用的样式（如专题列表 18），为空时用条目自己的 style，都没有或不认识时为 1
 * @param columnId 组件跳转时带的栏目 id，为空时用 channelId
 * @param listType 外层样式：普通、收藏、24 小时
 * @param interceptor 收藏列表里取消收藏（位置、条目）
 * @param channelId 所在栏目
 * @param isListBg 列表有背景图时条目背景透明
 */
class NewsListAdapter(
    val lifecycle: Lifecycle,
    private val style: Int? = null,
    private val columnId: Int? = null,
    private val listType: ListType = ListType.NORMAL,
    private val interceptor: ((Int, NewsEntity) -> Unit)? = null,
    private val channelId: Int? = null,
    private val isListBg: Boolean = false,
) : BaseProviderMultiAdapter<NewsEntity>(), LoadMoreModule {

    /**
     * 子栏目组件里选中的子栏目 channelId，列表页据此重新加载
     */
    val subColumnLiveData = MutableLiveData<Int?>()

    /**
     * Tab 菜单组件选中的子导航，-1 为尚未选过
     */
    var subTabIndex: Int = -1

    /**
     * Every view type registered in init, used to send unknown styles to the default row.
     */
    private val itemTypes = HashSet<Int>()

    init {
        // Components link with columnId when it is given, else with channelId; only providers
        // constructed with it receive it.
        val column = columnId ?: channelId
        listOf(
            NewsNormalItemProvider(),
            NewsBigImgItemProvider(),
            NewsTwoImgItemProvider(),
            ThreeImgNewsProvider(),
            NewsLiveItemProvider(),
            NewsSpecialItemProvider(),
            NewsBigVideo1ItemProvider(),
            NewsBigVideo2ItemProvider(),
            NewsBannerItemProvider(),
            NewsBanner2ItemProvider(),
            NewsBigImgBannerItemProvider(),
            NewsMediaItemProvider(column),
            NewsSubColumnItemProvider(),
            NewsVideoBannerItemProvider(),
            News24HoursItemProvider(),
            NewsTopNewsItemProvider(),
            NewsTwoImageListItemProvider(),
            NewsSpecialListItemProvider(),
            NewsClsItemProvider(column),
            NewsTabMenusItemProvider(),
            NewsMultilineListItemProvider(),
            NewsMediaNewsListItemProvider(column),
            NewsCls6ItemProvider(column),
            NewsClsListItemProvider(column),
            NewsVerticalVideoListItemProvider(),
            NewsVideoListItemProvider(),
            NewsThreeImageListItemProvider(),
            NewsMediumImgItemProvider(),
            NewsCls4ItemProvider(column),
            NewsCls2ItemProvider(column),
            NewsCls3ItemProvider(column),
            NewsCls5ItemProvider(column),
            NewsSubColumnClsItemProvider(),
        ).forEach { provider ->
            provider.listType = listType
            // These are set before addItemProvider, so holders created later see them.
            provider.isTransparentItem = isListBg
            provider.mOnCancelCollectListener = interceptor
            // Records the type so getItemType can tell registered styles from unknown ones.
            itemTypes.add(provider.itemViewType)
            addItemProvider(provider)
        }
    }

    override fun getItemType(data: List<NewsEntity>, position: Int): Int {
        // The forced style wins over the entity's own. With no forced style, an entity style of 2
        // stays 2, a null style gives 1, and a style that no provider registered also becomes 1,
        // so every row maps to a provider.
        val type = style ?: data[position].style ?: 1
        return if (type in itemTypes) type else 1
    }
}
