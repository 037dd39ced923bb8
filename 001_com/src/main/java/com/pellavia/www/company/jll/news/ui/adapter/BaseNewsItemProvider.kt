/*
 * Builds news list rows whose layout depends on the list type: normal lists use the subclass's own
 * layout, while collection and 24-hour lists use a shared group layout and add the subclass layout
 * into its item_fl frame when the holder is created. convert fills the group-specific parts and,
 * when read mode is on, greys the titles of read news, keeping the earlier color in the title
 * view's tag so it can be restored. A row click opens the news, marks it read and refreshes that
 * row through the owning NewsListAdapter. listType and isTransparentItem should be set before
 * holders are created, because layoutId and onViewHolderCreated read them.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.onClick
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import unnamed.AppPreferences
import unnamed.ConfigManager
import unnamed.ItemViews
import unnamed.NonClickableItem
import unnamed.start

/**
 * 描述: 需要加载子类布局的父布局
 */
abstract class BaseNewsItemProvider : BaseItemProvider<NewsEntity>() {
    /**
     * Null when the owning adapter is not a NewsListAdapter, in which case the row refresh after a
     * click is skipped.
     */
    protected val groupAdapter by lazy { getAdapter() as? NewsListAdapter }
    /**
     * Called with the holder's binding position and the item when the delete area of a collection
     * row is tapped.
     */
    var mOnCancelCollectListener: ((Int, NewsEntity) -> Unit)? = null

    var isTransparentItem: Boolean = false

    @get:LayoutRes
    abstract val childId: Int

    var listType: ListType = ListType.NORMAL

    override val layoutId: Int
        get() {
            // For example, a subclass in a COLLECT list gets layout_collection_group, and its
            // childId layout is placed inside item_fl.
            return when (listType) {
                ListType.NORMAL -> childId
                ListType.COLLECT -> R.layout.layout_collection_group
                ListType.HOUR_24 -> R.layout.layout_hours_24_group
            }
        }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        if (listType == ListType.HOUR_24) {
            viewHolder.getViewOrNull<FrameLayout>(R.id.item_fl)?.let {
                it.addView(ItemViews.getItemView(it, childId))
            }
            viewHolder.getViewOrNull<View>(R.id.news_divider_view)?.visibility = View.INVISIBLE
        } else if (listType == ListType.COLLECT) {
            viewHolder.getViewOrNull<FrameLayout>(R.id.item_fl)?.let {
                it.addView(ItemViews.getItemView(it, childId))
            }
        } else {
            if (isTransparentItem) {
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        if (listType == ListType.HOUR_24) {
            helper.getViewOrNull<TextView>(R.id.hours_time_tv)?.let {
                it.text = item.verifyTime ?: ""
            }
        } else if (listType == ListType.COLLECT) {
            // The row-level onClick returns early for collection lists, so the item frame gets its
            // own listener here.
            if (this !is NonClickableItem) {
                helper.getViewOrNull<FrameLayout>(R.id.item_fl)?.let {
                    it.onClick {
                        item.start(isVideo = this is NewsBigVideo2ItemProvider)
                    }
                }
            }
            helper.getViewOrNull<LinearLayout>(R.id.delete_ll)?.let {
                it.onClick { mOnCancelCollectListener?.invoke(helper.bindingAdapterPosition, item) }
            }
        }
        if (ConfigManager.getInstance().config.is_read_mode == true) {
            helper.getViewOrNull<TextView>(R.id.title_tv)?.let {
                val textGray = SkinHelper.getColor(R.color.text_gray_color)
                val textColor = it.currentTextColor
                // The color is stored only when the title is not already grey, so a recycled grey
                // view keeps the earlier color in its tag.
                if (AppPreferences.isReadNews(item.contentid ?: -1)) {
                    // 记住原来的标题颜色, 以便恢复
                    if (textColor != textGray) {
                        it.tag = it.currentTextColor
                    }
                    it.setTextColor(textGray)
                } else {
                    // A color is restored only when the tag holds a non-grey color; titles without
                    // a tag keep their current color.
                    it.tag?.toString()?.toInt()?.let { colorInt ->
                        if (colorInt != textGray) {
                            it.setTextColor(colorInt)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: NewsEntity, position: Int) {
        super.onClick(helper, view, data, position)
        if (this is NonClickableItem || listType == ListType.COLLECT) return

        data.start(isVideo = this is NewsBigVideo2ItemProvider, onNewsClick = {
            AppPreferences.setReadNews(data.contentid ?: 0)
            try {
                groupAdapter?.apply {
                    // The header count is added to the position, so with one header, position 3
                    // refreshes adapter row 4.
                    notifyItemChanged(position + (groupAdapter?.headerLayoutCount ?: 0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
