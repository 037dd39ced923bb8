/*
 * Binds each media entry as a cell a quarter of the screen wide, with an icon and an optional
 * title, and opens the entry through NewsJumper on a debounced click. Horizontal padding depends
 * on the cell's position, so only the two outer ends get a 6dp inset.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.loadWrapURI
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.news.databinding.ItemNewsCls4ChildBinding
import unnamed.CommonUtils
import unnamed.NewsJumper
import com.blankj.utilcode.util.ScreenUtils

class NewsCls4ItemAdapter(private val columnId: Int? = null) : BaseBindingAdapter<NewsMediaEntity, ItemNewsCls4ChildBinding>() {

    /**
     * Computed once per adapter. With a 1080px screen and 1dp = 3px, this gives 1080 / 4 - 3 =
     * 267px, so four cells fit across with room to spare.
     */
    private val itemWidth: Int by lazy {
        ScreenUtils.getAppScreenWidth() / 4 - CommonUtils.dp2px(1.0f)
    }

    override fun convert(holder: BindingViewHolder<ItemNewsCls4ChildBinding>, item: NewsMediaEntity) {
        val binding = holder.binding
        binding.iconIv.loadWrapURI(item.icon ?: "")
        binding.titleTv.text = item.title ?: ""
        binding.titleTv.visibility = if (TextUtils.isEmpty(item.title)) {
            View.GONE
        } else View.VISIBLE
        holder.itemView.apply {
            layoutParams.width = itemWidth

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val nowTime = System.currentTimeMillis()
                    // A click within 800ms of the last time recorded for this view is ignored,
                    // unless the view is Checkable.
                    if (nowTime - getLastClickTime(this@apply) > 800L || this@apply is Checkable) {
                        setLastClickTime(this@apply, nowTime)
                        NewsJumper.start(item, columnId)
                    }
                }
            })

            val position = holder.bindingAdapterPosition
            // Every branch sets all four paddings, so a recycled cell loses the inset from its old
            // position. With a single item the first branch wins, and only the left inset is
            // applied.
            when (position) {
                0 -> {
                    setPadding(CommonUtils.dp2px(6.0f), 0, 0, 0)
                }
                itemCount - 1 -> {
                    setPadding(0, 0, CommonUtils.dp2px(6.0f), 0)
                }
                else -> setPadding(0, 0, 0, 0)
            }
        }
    }
}
