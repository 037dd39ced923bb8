/*
 * Binds push message items to list rows by filling in the title, the content and a formatted date.
 * Each row gets a throttled click listener that holds its item. The class also takes
 * LoadMoreModule from the adapter library to support loading more rows.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.databinding.ItemMsgPushBinding
import com.pellavia.www.company.jll.mine.entity.PushMsgEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.blankj.utilcode.util.TimeUtils

/**
 * @Description: 消息推送列表
 */
class PushMsgAdapter : BaseBindingAdapter<PushMsgEntity, ItemMsgPushBinding>(), LoadMoreModule {
    override fun convert(holder: BindingViewHolder<ItemMsgPushBinding>, item: PushMsgEntity) {
        holder.binding.run {
            titleTv.text = item.title ?: ""
            contentTv.text = item.content ?: ""
            // create_time is in seconds, so it is multiplied by 1000 to get milliseconds. For
            // example, 1700000000 becomes 1700000000000. A null or non-positive time skips setting
            // the date.
            if ((item.create_time ?: 0L) > 0L) {
                tvTime.text =
                    TimeUtils.millis2String((item.create_time!! * 1000), "yyyy-MM-dd")
            }
        }
        // Clicks on a row are accepted at most once every 800 ms, and the timing is tracked on the
        // row view itself.
        holder.itemView.setOnClickListener(ThrottledClickListener(holder.itemView, 800, item))
    }
}
