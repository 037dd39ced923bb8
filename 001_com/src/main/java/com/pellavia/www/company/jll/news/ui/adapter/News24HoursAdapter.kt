/*
 * Shows one banner page with up to three news headlines, each a TagTextView with a dot beside it.
 * The banner library gets the page layout from getLayoutId and calls bindData with the list for
 * that page. bindData hides all three slots, then reveals and fills one slot per list entry, so a
 * shorter list leaves the remaining slots hidden. Tapping a headline opens its entity through
 * NewsJumper, and repeated taps are ignored.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNews24hoursChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.NewsJumper

class News24HoursAdapter : BaseBannerAdapter<List<NewsEntity>>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_24hours_child
    }

    override fun bindData(
        holder: BaseViewHolder<List<NewsEntity>>,
        data: List<NewsEntity>,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemNews24hoursChildBinding.bind(holder.itemView)
        val titleViews: List<TagTextView?> =
            listOf<TagTextView?>(binding.title1Tv, binding.title2Tv, binding.title3Tv)
        // Every slot is hidden first so a reused page cannot keep a headline from an earlier bind.
        titleViews.forEach { tv: TagTextView? -> tv!!.visibility = View.GONE }
        val dotViews: List<View?> =
            listOf<View>(binding.dot1View, binding.dot2View, binding.dot3View)
        dotViews.forEach { dot: View? -> dot!!.visibility = View.GONE }

        // Entry i fills slot i, so the first entry uses title1Tv and dot1View.
        data.forEachIndexed { index, entity ->
            titleViews[index]!!.visibility = View.VISIBLE
            dotViews[index]!!.visibility = View.VISIBLE
            titleViews[index]!!.setMultiTagAndContent(entity.tagTitle ?: emptyList(), entity.title)
            titleViews[index]!!.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // A tap counts only if more than 800 ms have passed since the last accepted tap on
                // this view. For example, taps at 1000 and 1500 ms open the entity once. Checkable
                // views skip this check.
                if (currentTimeMillis - titleViews[index]!!.getLastClickTime() > 800L || titleViews[index] is Checkable) {
                    titleViews[index]!!.setLastClickTime(currentTimeMillis)
                    NewsJumper.start(entity)
                }
            }
        }

    }
}
