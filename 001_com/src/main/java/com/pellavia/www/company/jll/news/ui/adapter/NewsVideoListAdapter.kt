/*
 * Binds each NewsEntity to a list row with a title, tags and a thumbnail. Clicking anywhere on the
 * row calls item.start(), behind an 800 ms guard against repeat clicks.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.news.databinding.ItemNewsVideoListChildBinding

import unnamed.CommonUtils
import unnamed.addTags
import unnamed.getIcon
import unnamed.start

class NewsVideoListAdapter :
    BaseBindingAdapter<NewsEntity, ItemNewsVideoListChildBinding>() {

    /**
     * Pixel sizes are computed once per adapter at a 3:2 ratio. At a density of 3, the height is
     * 240 px and the width is 360 px.
     */
    private val iconHeight = CommonUtils.dp2px(80f)
    private val iconWidth = (iconHeight * 1.5f).toInt()

    override fun convert(holder: BindingViewHolder<ItemNewsVideoListChildBinding>, item: NewsEntity) {
        holder.binding.run {
            // 设置标题
            titleTv.text = item.title ?: ""
            // A null, empty or whitespace-only title such as "  " hides the view, so it takes no
            // space.
            titleTv.visibility =
                if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.title!!.trim())) View.VISIBLE else View.GONE
            tagLy.addTags(item.tips)
            newsIconIv.loadURI(item.titlePics.getIcon(), iconWidth, iconHeight)
            root.setOnClickListener {
                // 800ms 内防止重复点击
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    item.start()
                }
            }
        }
    }
}
