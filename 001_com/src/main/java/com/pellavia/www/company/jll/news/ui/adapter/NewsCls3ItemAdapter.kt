/*
 * Binds each media entry to a child row: it loads the icon, shows the title only when there is
 * one, and makes the row open the entry through NewsJumper with the column id. Clicks pass through
 * the same last-click throttle that getLastClickTime and setLastClickTime keep.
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
import com.pellavia.www.company.jll.news.databinding.ItemNewsCls3ChildBinding
import unnamed.NewsJumper

class NewsCls3ItemAdapter(private val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsCls3ChildBinding>() {

    override fun convert(holder: BindingViewHolder<ItemNewsCls3ChildBinding>, item: NewsMediaEntity) =
        holder.binding.run {
            iconIv.loadWrapURI(item.icon ?: "").let {
                // The title is always set, even to an empty string, so a recycled row never keeps
                // the previous entry's text.
                titleTv.text = item.title ?: ""
                // TextUtils.isEmpty is true for both null and "", so either case removes the title
                // from layout.
                titleTv.visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
                holder.itemView.run {
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Ignore repeated clicks within 800 ms, except on checkable views
                            val currentClickTime = System.currentTimeMillis()
                            val lastClickTime = getLastClickTime()
                            // Example: last accepted click at 5000 ms, a click at 5800 ms gives
                            // exactly 800 and is dropped, because the test is strictly greater.
                            if (currentClickTime - lastClickTime > 800 || this@run is Checkable) {
                                // The time is stored before navigating, so a second tap during the
                                // jump falls inside the window.
                                setLastClickTime(currentClickTime)
                                NewsJumper.start(item, columnId)
                            }
                        }
                    })
                }
            }
        }
}
