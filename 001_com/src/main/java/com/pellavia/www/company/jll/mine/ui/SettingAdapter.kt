/*
 * Binds each settings row either as a tap target with an icon or as a switch, and routes taps and
 * switch changes to the constructor lambdas.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.databinding.ItemMineBinding
import unnamed.CommonUtils
import unnamed.SettingItem

/**
 * 设置页列表：[onClick] 点击项，[onChecked] 开关变化，[isGroupStart] 该位置是否新的一组（上方留空）
 */
class SettingAdapter(
    private val onClick: (SettingItem) -> Unit,
    private val onChecked: (android.widget.CompoundButton, SettingItem, Boolean) -> Unit,
    private val isGroupStart: (Int, Int) -> Boolean,
) : BaseBindingAdapter<SettingItem, ItemMineBinding>() {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // Switch rows ignore whole-row taps; only the switch itself changes them.
            if (!item.isSwitch) onClick(item)
        }
    }

    /**
     * Every bind sets the top margin, 10dp at a group start and 0 otherwise, because holders are
     * reused across positions.
     */
    override fun convert(holder: BindingViewHolder<ItemMineBinding>, item: SettingItem) {
        holder.binding.run {
            titleTv.setText(item.titleId)
            messageTv.text = item.message
            iconIv.isVisible = !item.isSwitch
            switchBtn.isVisible = item.isSwitch
            // The stored state is applied before this bind's listener is attached. The listener
            // writes changes back to item.checked, so a recycled row shows the latest value.
            switchBtn.setCheckedNoEvent(item.checked)
            switchBtn.setOnCheckedChangeListener { button, isChecked ->
                item.checked = isChecked
                onChecked(button, item, isChecked)
            }
            (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                if (isGroupStart(holder.layoutPosition, itemCount)) CommonUtils.dp2px(10f) else 0
        }
    }
}
