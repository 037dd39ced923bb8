/*
 * Binds a feature grid item: icon, title, and a count badge taken from message.
 */
package com.pellavia.www.company.jll.mine.ui

import androidx.core.view.isVisible
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.databinding.ItemMineOptBinding
import unnamed.MineMenuItem

/**
 * “我的”页功能项（图标 + 标题），message 为角标数字
 */
class MineOptAdapter : BaseBindingAdapter<MineMenuItem, ItemMineOptBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMineOptBinding>, item: MineMenuItem) {
        holder.binding.run {
            iconIv.setImageResource(item.icon)
            titleTv.setText(item.titleId)
            messageNumberTv.text = item.message
            // The badge is hidden when message is empty, which is what MineFragment sets for a
            // count of 0.
            messageNumberTv.isVisible = item.message.isNotEmpty()
        }
    }
}
