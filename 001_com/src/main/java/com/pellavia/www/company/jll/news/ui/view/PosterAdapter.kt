/*
 * Binds each PosterEntity row of a load-more list and passes taps on the row's collect button to a
 * callback set through setOnItemCollect.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.entity.PosterEntity

/**
 * 记者列表：头像、名字、发稿数和收藏按钮（点收藏回调 onItemCollect）
 */
class PosterAdapter : BaseQuickAdapter<PosterEntity, BaseViewHolder>(R.layout.item_poster), LoadMoreModule {

    /**
     * Stays null until setOnItemCollect is called; collect taps before then do nothing.
     */
    private var onItemCollect: ((Int, PosterEntity) -> Unit)? = null

    fun setOnItemCollect(onItemCollect: (Int, PosterEntity) -> Unit) {
        this.onItemCollect = onItemCollect
    }

    override fun convert(holder: BaseViewHolder, item: PosterEntity) {
        holder.getView<SimpleDraweeView>(R.id.head_iv).setImageURI(item.head)
        holder.setText(R.id.name_tv, item.name)
        // A null publishNum shows as 0.
        holder.setText(R.id.publish_num_tv, context.getString(R.string.poster_publish_num, item.publishNum ?: 0))
        // iscollect 1 means collected; any other value shows the collect state.
        val collected = item.iscollect == 1
        holder.setText(R.id.collect_tv, if (collected) R.string.poster_collected else R.string.poster_collect)
        holder.setImageResource(R.id.collect_iv, if (collected) R.drawable.ic_poster_collected else R.drawable.ic_poster_collect)
        holder.getView<android.view.View>(R.id.collect_ll).setOnClickListener {
            // The position is read at tap time and shifted by the header count to index the data
            // list; with one header, adapter position 3 reports 2. The listener is set again on
            // every bind, so it holds the latest item.
            onItemCollect?.invoke(holder.bindingAdapterPosition - headerLayoutCount, item)
        }
    }
}
