/*
 * Binds each share entry into an icon-and-title row, and a tap calls that entry's own onShare with
 * the tapped adapter position. The title colour is read from SkinHelper at every bind.
 */
package com.pellavia.comm.weight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper
import unnamed.ShareItem

/**
 * 分享面板的一行图标，点击时回调条目自己的 onShare
 */
class SharePickerAdapter : BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.item_share_picker) {

    init {
        // getItem(position) is the entry under the tapped row. If its onShare is null, the tap
        // does nothing.
        setOnItemClickListener { _, _, position -> getItem(position).onShare?.invoke(position) }
    }

    override fun convert(holder: BaseViewHolder, item: ShareItem) {
        holder.setImageResource(R.id.icon_iv, item.icon)
            .setText(R.id.title_tv, item.title)
            .setTextColor(R.id.title_tv, SkinHelper.getColor(R.color.primaryText))
    }
}
