/*
 * Binds each leader entity to a list row: name, logo, current job, a click target that opens the
 * leader details route with the leader's id, and up to two related news titles that each jump to
 * their news item. Every title view is reset before it is filled, so each row shows only the
 * current leader's data.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.core.view.isVisible
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.NewsJumper
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.onClick
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.databinding.ItemLeaderBinding
import com.pellavia.www.company.jll.news.entity.LeaderEntity
import com.therouter.TheRouter

class LeaderAdapter : BaseBindingAdapter<LeaderEntity, ItemLeaderBinding>(), LoadMoreModule {
    override fun convert(holder: BindingViewHolder<ItemLeaderBinding>, item: LeaderEntity) {
        with(holder.binding) {
            tvName.text = item.name ?: ""
            newsIconIv.loadURI(item.logo ?: "")
            tvPolitics.text = item.current_job ?: ""
            // A missing id falls back to 0, so the details screen still opens, with ID 0.
            tvClick.onClick {
                (TheRouter.build("/news/leaderDetails")).withInt("ID", item.id ?: 0).navigation()

            }

            // Up to two related news titles, hidden unless the leader has news for them
            val list = listOf(tvNews1, tvNews2)

            // Hiding both views first matters because rows are reused: a row that last showed a
            // leader with two news items would otherwise keep stale titles visible.
            list.forEach {
                it.isVisible = false
            }

            // Extra entries are skipped. With three news items, index 0 fills tvNews1, index 1
            // fills tvNews2, and index 2 fails the size check. A null list leaves both views
            // hidden.
            item.newList?.forEachIndexed { index, entity ->
                if (index <= list.size - 1) {
                    list[index].text = entity.title ?: ""
                    list[index].isVisible = true
                    list[index].onClick {
                        NewsJumper.start(entity)
                    }
                }
            }

        }
    }
}
