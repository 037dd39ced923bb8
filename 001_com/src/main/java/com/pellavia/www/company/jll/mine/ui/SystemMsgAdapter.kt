/*
 * Binds each system message into a row, writing its title and its day-level date into the item
 * binding; LoadMoreModule lets the list load further pages.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.databinding.ItemMsgSystemBinding
import com.pellavia.www.company.jll.mine.entity.SystemMsgEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.blankj.utilcode.util.TimeUtils

class SystemMsgAdapter : BaseBindingAdapter<SystemMsgEntity, ItemMsgSystemBinding>(),
    LoadMoreModule {

    override fun convert(holder: BindingViewHolder<ItemMsgSystemBinding>, item: SystemMsgEntity) {
        holder.binding.run {
            tvMessage.text = item.title.orEmpty()
            // addTime is in seconds
            if ((item.addTime ?: 0L) > 0) {
                // Multiplying seconds by 1000 gives milliseconds, so 86400 becomes 86400000 before
                // formatting as year-month-day; a null or non-positive addTime leaves tvTime
                // unchanged.
                tvTime.text = TimeUtils.millis2String(
                    item.addTime!! * 1000, "yyyy-MM-dd"
                )
            }
        }
    }
}
