/*
 * Binds each NewsEntity to a row holding its title and a dot, and opens the item through
 * NewsJumper when the row is tapped. isLightColor chooses dark text with a black dot when true, or
 * white text with a white dot when false.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemNewsMultlineNewsListChildBinding
import unnamed.NewsJumper
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ColorUtils

class MultilineNewsAdapter: BaseBindingAdapter<NewsEntity, ItemNewsMultlineNewsListChildBinding>() {

    /**
     * This is read during each bind, so a change only affects rows bound afterwards unless the
     * caller refreshes the list.
     */
    var isLightColor = false

    override fun convert(holder: BindingViewHolder<ItemNewsMultlineNewsListChildBinding>, item: NewsEntity) {

        val binding = holder.binding


        binding.textView.text = item.title ?: ""

        binding.root.run {
            setOnClickListener {
                //800毫秒内的重复点击不响应
                val lastClickTime = System.currentTimeMillis()
                // A tap within 800 ms of the row's last accepted tap is dropped, since the time is
                // stored only on success; Checkable views bypass the check.
                if (lastClickTime - getLastClickTime<View>(this) > 800 || this is Checkable) {
                    setLastClickTime<View>(this, lastClickTime)
                    NewsJumper.start(item)
                }
            }
        }

        binding.textView.setTextColor(ColorUtils.getColor(if (isLightColor) R.color.news_text_color else R.color.white))

        binding.dotView.background = ResourceUtils.getDrawable(if (isLightColor) R.drawable.news_black_dot else R.drawable.news_white_dot)
    }
}
