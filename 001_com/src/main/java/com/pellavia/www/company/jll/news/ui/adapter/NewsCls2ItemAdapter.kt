/*
 * Binds each media entry to a grid cell by loading its icon and making the cell open the entry
 * through NewsJumper with this adapter's column id. Clicks are throttled against a last-click time
 * read with getLastClickTime and stored with setLastClickTime.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.jll.news.databinding.ItemNewsCls2ChildBinding
import unnamed.NewsJumper

class NewsCls2ItemAdapter(private val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsCls2ChildBinding>() {

    /**
     * A null icon is loaded as an empty string. The listener is replaced on every bind, so a
     * recycled cell always opens the item it now shows.
     */
    override fun convert(holder: BindingViewHolder<ItemNewsCls2ChildBinding>, item: NewsMediaEntity) = holder.binding.iconIv.loadURI(item.icon ?: "").let {
        holder.itemView.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Ignore repeated clicks within 800 ms, except on checkable views
                    val currentClickTime = System.currentTimeMillis()
                    val lastClickTime = getLastClickTime()
                    // Example: last accepted click at 1000 ms, a click at 1700 ms gives 700 and is
                    // dropped, while one at 1801 ms gives 801 and navigates.
                    if (currentClickTime - lastClickTime > 800 || this@run is Checkable) {
                        // Only accepted clicks move the stored time, so dropped taps never extend
                        // the window.
                        setLastClickTime(currentClickTime)
                        NewsJumper.start(item, columnId)
                    }
                }
            })
        }
    }
}
