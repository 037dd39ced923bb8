/*
 * Binds comment rows, each holding a non-scrolling list of replies served by a fresh
 * CommentAdapter with isParent false. Likes on top-level rows go out through onCommentPraise.
 * Likes on replies are handled inside the row itself: the reply is updated, the reply list is
 * written back into the parent item, and a background digg post starts.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import com.pellavia.comm.works.CommentDiggWorker
import com.pellavia.www.company.jll.news.databinding.ItemCommentBinding
import com.pellavia.www.company.jll.news.entity.CommentEntity
import com.like.LikeButton
import unnamed.AppPreferences
import unnamed.CommonUtils
import com.like.OnLikeListener
import com.chad.library.adapter.base.module.LoadMoreModule

class CommentAdapter(private val isParent: Boolean = true) :
    BaseBindingAdapter<CommentEntity, ItemCommentBinding>(), LoadMoreModule {

    /**
     * Set by the owner; receives the holder's current adapter position when an unpraised row's
     * like button is pressed.
     */
    var onCommentPraise: ((Int) -> Unit)? = null

    /**
     * Invoked with the parent comment's id, or 0 when null, and a reply hint when a reply row is
     * clicked.
     */
    var openSendCommentDialog: ((Int, String) -> Unit)? = null

    override fun convert(
        holder: BindingViewHolder<ItemCommentBinding>,
        item: CommentEntity
    ) {
        holder.binding.run {

            headIv.loadURI(item.face ?: "", CommonUtils.dp2px(32f), CommonUtils.dp2px(32f))

            nameTv.text = item.username ?: ""
            timeTv.text = "${item.hoursAgo} ${item.location}"
            commentTv.text = item.content ?: ""

            // Hidden when praise is null or zero; praise 3 shows the label "3".
            likeTv.isVisible((item.praise ?: 0) > 0)
            likeTv.text = "${item.praise ?: 0}"

            // Already praised comments (server flag or locally recorded) can't be liked again
            if (item.ispraise == true ||
                AppPreferences.isCommentDigg(item.id.toString())
            ) {
                holder.binding.likeButton.setLiked(true)
                holder.binding.likeButton.setEnabled(false)
            } else {
                holder.binding.likeButton.setLiked(false)
                holder.binding.likeButton.setEnabled(true)
            }

            // Attached on every bind so clicks use the holder's current position; unliking does
            // nothing.
            holder.binding.likeButton.setOnLikeListener(object : OnLikeListener {
                override fun liked(button: LikeButton?) {
                    onCommentPraise?.invoke(holder.bindingAdapterPosition)
                }

                override fun unLiked(button: LikeButton?) {
                }
            })

            line.isVisible(isParent)

            // Replies drop side and bottom padding so they align inside the parent row's padding.
            val padding = CommonUtils.dp2px(12f)
            if (isParent) {
                holder.binding.rootCl.setPadding(padding, padding, padding, padding)
            } else {
                holder.binding.rootCl.setPadding(0, padding, 0, 0)
            }

            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }

            val adapter = CommentAdapter(false)
            adapter.setOnItemClickListener { _, _, position ->
                val commentEntity = adapter.getItem(position)
                openSendCommentDialog?.invoke(item.id ?: 0, "回复${item.username}")
            }
            // Reply like: praise goes from e.g. 2 to 3 (null stays null) and the child list is
            // updated. The parent item then takes the new reply list and is re-set at its own
            // position before the digg post starts.
            adapter.onCommentPraise = { adapterPosition ->
                val entity = adapter.getItem(adapterPosition)
                entity.ispraise = true
                entity.praise = entity.praise?.plus(1)
                adapter.setData(adapterPosition, entity)
                item.reply = adapter.data
                setData(holder.bindingAdapterPosition, item)
                CommentDiggWorker.startPostDigg(
                    context,
                    "${entity.id}",
                    "${entity.newsId}"
                )
            }
            recyclerView.adapter = adapter
            adapter.setList(item.reply)
        }
    }
}
