package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.mine.databinding.ItemMsgPushBinding
import com.pellavia.www.company.jll.mine.entity.PushMsgEntity
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreSupport
import com.blankj.utilcode.util.TimeUtils as TimeFormatter

/**
 * @Description: 消息推送列表
 */
class PushMsgAdapter : BaseBindingAdapter<PushMsgEntity, ItemMsgPushBinding>(), LoadMoreSupport {
    override fun convert(holder: BindingViewHolder<ItemMsgPushBinding>, item: PushMsgEntity) {
        holder.binding.run {
            titleTv.text = item.title ?: ""
            contentTv.text = item.content ?: ""
            if ((item.create_time ?: 0L) > 0L) {
                tvTime.text =
                    TimeFormatter.millis2String((item.create_time!! * 1000), "yyyy-MM-dd")
            }
        }
        holder.itemView.setOnClickListener(ThrottledClickListener(holder.itemView, 800, item))
    }
}
