/*
 * Binds each menu item to a row: title, a right-side text, a red dot, a divider, and either an
 * arrow or icon or a switch. A switch change is written back to the item and then forwarded to
 * onChecked.
 */
package com.pellavia.www.company.jll.mine.ui

import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ItemMineBinding
import unnamed.MineMenuItem

/**
 * “我的”页菜单：提示或 message 显示在右侧，开关项变化时回调 [onChecked]
 */
class MineAdapter(
    private val onChecked: (CompoundButton, MineMenuItem, Boolean) -> Unit,
) : BaseBindingAdapter<MineMenuItem, ItemMineBinding>() {

    override fun convert(holder: BindingViewHolder<ItemMineBinding>, item: MineMenuItem) {
        holder.binding.run {
            titleTv.setText(item.titleId)
            // message wins when it is not empty; otherwise tip is shown if it is nonzero, else
            // nothing. For example, message "" and tip 0 gives "".
            messageTv.text = item.message.ifEmpty { if (item.tip != 0) context.getString(item.tip) else "" }
            dotView.isVisible = item.showDot
            line.isVisible = item.showLine
            // SWITCH rows show the switch and hide the icon; every other type does the reverse.
            val isSwitch = item.type == MineItemType.SWITCH
            switchBtn.isVisible = isSwitch
            iconIv.isVisible = !isSwitch
            // An icon of 0 falls back to the right arrow.
            iconIv.setImageResource(if (item.icon != 0) item.icon else R.drawable.ic_news_arrow_right)
            // Holders are reused across items, so this item's switch state is applied before this
            // item's listener is attached.
            switchBtn.setCheckedNoEvent(item.mySwitch)
            switchBtn.setOnCheckedChangeListener { button, isChecked ->
                item.mySwitch = isChecked
                onChecked(button, item, isChecked)
            }
        }
    }
}
