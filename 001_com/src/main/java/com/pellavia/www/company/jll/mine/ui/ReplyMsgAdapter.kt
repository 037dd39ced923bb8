/*
 * Fills each reply-message row from a ReplyMsgEntity with the comment, news title, date and an
 * HTML-styled reply line, then makes the row open the linked news item. Paging support comes from
 * the LoadMoreModule mixin.
 */
package com.pellavia.www.company.jll.mine.ui

import android.text.Html
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.singleClickListener
import com.pellavia.www.company.jll.mine.databinding.ItemMsgReplyBinding
import com.pellavia.www.company.jll.mine.entity.ReplyMsgEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.NewsJumper
import com.blankj.utilcode.util.TimeUtils

class ReplyMsgAdapter : BaseBindingAdapter<ReplyMsgEntity, ItemMsgReplyBinding>(), LoadMoreModule {
    override fun convert(holder: BindingViewHolder<ItemMsgReplyBinding>, item: ReplyMsgEntity) {
        holder.binding.apply {
            tvMessageOne.text = item.comment ?: ""
            tvMessageTwo.text = item.newsTitle ?: ""
            // createTime is treated as seconds and multiplied by 1000 to get milliseconds. A null
            // or zero value skips the date, so tvTime keeps whatever it held.
            if ((item.createTime ?: 0) > 0L) {
                tvTime.text = TimeUtils.millis2String(item.createTime!! * 1000, "yyyy-MM-dd")
            }
            // recomentName fills %1$s in the first font span, and recomment fills %2$s after the
            // fixed label. A null in either becomes an empty string.
            tvReply.text = Html.fromHtml(
                String.format(
                    CONTENT_FORMAT,
                    item.recomentName ?: "", item.recomment ?: ""
                )
            )
        }
        holder.itemView.singleClickListener {
            // When newsEntity is null, the click does nothing.
            item.newsEntity?.let { it -> NewsJumper.start(it) }
        }
    }

    companion object {
        private const val CONTENT_FORMAT = "<font color='#3f91c5'>%1\$s</font><font color='#868d97'>回复你的评论：</font>%2\$s"
    }
}
