/*
 * Renders HeaderEntity rows in three layouts: a selectable side-menu entry (type 1), a plain name
 * title (type 2), or a header card with icon, title, description and subscribe button (type 3).
 * The constructor flags set the behaviour. isMenu forces every row into the menu layout and routes
 * row taps through setSelect and then onSelect. isMy and isSearch decide whether a card shows an
 * arrow or the subscribe button. onSelect is also fired from a card's subscribe button, so callers
 * get the adapter position and entity in both cases.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import unnamed.CommonUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class HeaderAdapter(
    private val isMy: Boolean = false,
    private val isSearch: Boolean = false,
    private val isMenu: Boolean = false,
    private val onSelect: ((Int, HeaderEntity) -> Unit)? = null
) : BaseMultiItemQuickAdapter<HeaderEntity, BaseViewHolder>(), LoadMoreModule {

    /**
     * Maps each item type number to its layout; convert branches on these same three numbers.
     */
    init {
        //名称菜单
        addItemType(2, R.layout.item_party_end_name_title)
        //对象头部
        addItemType(3, R.layout.item_header)
        //新闻菜单
        addItemType(1, R.layout.item_subscribe_menu)

        if (isMenu) {
            // Selection is updated before onSelect runs, so the callback already sees the tapped
            // entity marked as selected.
            setOnItemClickListener { _, _, position ->
                setSelect(position)
                this@HeaderAdapter.onSelect?.invoke(position, getItem(position))
            }
        }
    }

    /**
     * In menu mode every row uses layout 1, whatever type the entity itself carries.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (isMenu) {
            1
        } else {
            super.getDefItemViewType(position)
        }
    }

    /**
     * 设置选中项
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(position: Int) {
        //如果角标越界，就return
        if (position < 0 || position > (itemCount - 1)) {
            // An out-of-range position, such as -1 or any position on an empty list, leaves the
            // current selection as it was.
            return
        }
        //如果当前有数据
        if (itemCount > 0) {
            // Every row is cleared first, so at most one entity stays selected; selecting 2 after
            // 0 leaves only data[2].isSelect true.
            for (i: Int in 0 until itemCount) {
                data[i].isSelect = false
            }
        }
        //设置当前选中项为选中状态
        data[position].isSelect = true
        // The previously selected position is not tracked, so the whole list is refreshed to
        // redraw both the old and new rows.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HeaderEntity) {
        when (holder.itemViewType) {
            1 -> {
                // A selected menu row shows the left marker, accent title colour and news
                // background; any other row uses primary text and the channel background.
                holder.setVisible(R.id.left_view, item.isSelect)
                holder.setTextColor(
                    R.id.title_tv,
                    SkinHelper.getColor(if (item.isSelect) R.color.colorAccent else R.color.primaryText)
                )
                holder.setBackgroundColor(
                    R.id.left_fy,
                    SkinHelper.getColor(if (item.isSelect) R.color.news_item_background else R.color.channel_left_bg)
                )
                holder.setText(R.id.title_tv, item.cateName ?: "")
            }
            2 -> {
                holder.setText(R.id.title_tv, item.cateName ?: "")
            }
            3 -> {
                // The listener is set again on every bind, so a recycled holder always reports its
                // latest item.
                holder.getViewOrNull<TextView>(R.id.subscribe_tv)?.run {
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val lastClickTime = System.currentTimeMillis()
                            // The time is stored only when a tap is accepted. After an accepted
                            // tap at 1000 ms, a tap at 1500 is ignored and a tap at 1900 goes
                            // through, unless the view is Checkable, which skips the check.
                            if (lastClickTime - getLastClickTime<View>(this@run) > 800 || this@run is Checkable) {
                                //在这个时间（800毫秒的时间，就是点击完就会记录当前的点击时间，用于下次计算，
                                // 所以是不管执行了多少次点击获得都有一次记录）内可当作两次响应同一次点击，就是不响应
                                setLastClickTime<View>(this@run, lastClickTime)
                                // The position is read at tap time, so it reflects any moves since
                                // the row was bound.
                                onSelect?.invoke(holder.bindingAdapterPosition, item)

                            }
                        }
                    })
                }

                // The arrow shows only on the user's own list outside search, and it always
                // replaces the subscribe button.
                val showArrow = isMy && !isSearch
                holder.setVisible(R.id.arrow_img, showArrow)
                holder.setVisible(R.id.subscribe_tv, !showArrow)
                holder.setText(R.id.title_tv, item.title ?: "")
                holder.getViewOrNull<SimpleDraweeView>(R.id.icon_img)?.run {
                    loadURI(this, item.titleimg ?: "", CommonUtils.dp2px(48f), CommonUtils.dp2px(48f))
                }
                // Only isding == 1 counts as subscribed; any other value gets the subscribe text,
                // background and colour.
                val subscribed = item.isding == 1
                holder.setText(
                    R.id.subscribe_tv,
                    if (subscribed) {
                        R.string.subscribed
                    } else {
                        R.string.subscribe
                    }
                )
                holder.getViewOrNull<TextView>(R.id.subscribe_tv)?.run {
                    background =
                        SkinHelper.getDrawable(if (subscribed) R.drawable.subscribed_background else R.drawable.subscribe_background)
                }

                holder.setTextColor(
                    R.id.subscribe_tv,
                    SkinHelper.getColor(if (subscribed) R.color.subscribed_bg else R.color.subscribe_bg)
                )

                holder.setText(R.id.content_tv, item.produce ?: "")
            }
        }
    }
}
