/*
 * Left menu list that keeps one selected row index. A row tap selects that row and reports its
 * position to onMenuClick, and callers also use setSelect to follow scrolling. A change of
 * selection redraws only the old and the new rows. convert shows a row as selected when it is the
 * same object as data[selected].
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.ColumnCatEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemSubscribeMenuBinding

/**
 * 频道订阅的左侧菜单：第 0 行“我的频道”，之后每个分类一行；点一行选中它并回调它的行号
 */
class SubscribeMenuAdapter(private val onMenuClick: (Int) -> Unit) :
    BaseQuickAdapter<ColumnCatEntity, BindingViewHolder<ItemSubscribeMenuBinding>>(0) {

    /**
     * A data index, not an adapter position; the header count is added back when rows are
     * notified.
     */
    private var selected = 0

    init {
        setOnItemClickListener { _, _, position ->
            setSelect(position)
            onMenuClick(position)
        }
    }

    /** 选中第 position 行（滚动频道时跟着变） */
    fun setSelect(position: Int) {
        // The same row or an index outside the data is ignored, so -1 or a position left over from
        // an older list changes nothing.
        if (position == selected || position !in data.indices) return
        val old = selected
        selected = position
        // Example: with one header, moving the selection from 0 to 3 refreshes adapter positions 1
        // and 4.
        notifyItemChanged(old + headerLayoutCount)
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun setList(list: Collection<ColumnCatEntity>?) {
        // Every new list starts with row 0 selected.
        selected = 0
        super.setList(list)
    }

    /**
     * Rows are inflated from the view binding here rather than from a layout id.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ItemSubscribeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: BindingViewHolder<ItemSubscribeMenuBinding>, item: ColumnCatEntity) {
        // Uses reference equality; an index out of range gives null, and then no row looks
        // selected.
        val isSelected = data.getOrNull(selected) === item
        holder.binding.apply {
            // A null title falls back to catName.
            titleTv.text = item.title ?: item.catName
            titleTv.setTextColor(SkinHelper.getColor(if (isSelected) R.color.colorPrimary else R.color.primaryText))
            newTv.visibility = if (item.isNew) View.VISIBLE else View.GONE
            leftView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            root.setBackgroundColor(
                SkinHelper.getColor(if (isSelected) R.color.news_item_background else R.color.channel_left_bg)
            )
        }
    }
}
