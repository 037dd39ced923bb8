/*
 * Binds comment-message rows: each row shows the news title, a day-formatted creation time and the
 * comment text behind a grey HTML label. Each row also gets a click listener that opens the linked
 * news, throttled through a last-click time kept on the row view itself.
 */
package com.pellavia.www.company.jll.mine.ui

import android.text.Html
import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.mine.databinding.ItemMsgCommentBinding
import com.pellavia.www.company.jll.mine.entity.CommentMsgEntity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.NewsJumper
import com.blankj.utilcode.util.TimeUtils

class CommentMsgAdapter : BaseBindingAdapter<CommentMsgEntity, ItemMsgCommentBinding>(), LoadMoreModule {

    companion object {
        private const val CONTENT_FORMAT = "<font color='#868d97'>发表评论：</font>%s"
    }

    /**
     * 加载更多
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Names LoadMoreModule explicitly so its implementation is chosen among the inherited
        // versions of this method.
        return super<LoadMoreModule>.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BindingViewHolder<ItemMsgCommentBinding>, item: CommentMsgEntity) {
        holder.binding.run {
            tvContent.text = item.newsTitle.orEmpty()
            // createTime is in seconds, so it is multiplied by 1000 before formatting; a null or
            // zero time leaves tvTime unchanged.
            if ((item.createTime ?: 0L) > 0L) {
                tvTime.text = TimeUtils.millis2String(item.createTime!! * 1000, "yyyy-MM-dd")
            }
            tvTitle.text = Html.fromHtml(String.format(CONTENT_FORMAT, item.content.orEmpty()))
            // 防止快速点击加事件
            with(holder.itemView) {
                // A new listener is attached on every bind, so a recycled row view always opens
                // the item it currently shows.
                setOnClickListener(ThrottledClickListener(this, 800L, item))
            }
        }
    }

    /**
     * 点击回调
     * @param interval 间隔
     */
    private class ThrottledClickListener(
        private val view: View,
        private val interval: Long,
        private val entity: CommentMsgEntity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // Example with the 800 ms interval: after a click at 1000, a tap at 1500 gives 500 and
            // is ignored, and a tap at 1900 gives 900 and goes through; Checkable views always
            // pass.
            if (currentTime - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTime)
                // The click time is stored even when newsEntity is null, and then nothing opens.
                entity.newsEntity?.run {
                    NewsJumper.start(this)
                }
            }
        }
    }

}
