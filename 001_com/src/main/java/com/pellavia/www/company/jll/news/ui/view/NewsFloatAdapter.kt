/*
 * Feeds floating activity entries into a banner view. bindData binds each page's ItemFloatBinding,
 * loads the entry's logo into floatIv and attaches a click listener that routes to the entry's url
 * through TheRouter. The listener keeps accepted clicks at least 800 ms apart, using the
 * last-click time read and written through the view's getLastClickTime and setLastClickTime
 * helpers.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.loadWrapURI
import com.pellavia.comm.entity.ActivityData
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemFloatBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.therouter.TheRouter

class NewsFloatAdapter : BaseBannerAdapter<ActivityData>() {

    override fun bindData(
        holder: BaseViewHolder<ActivityData>,
        data: ActivityData,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemFloatBinding.bind(holder.itemView)
        binding.floatIv.loadWrapURI(data.logo ?: "")
        binding.floatIv.setOnClickListener(
            DebouncedFloatClickListener(
                binding.floatIv,
                800,
                data
            )
        )
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_float

    // Ignores repeated clicks within intervalMillis, except on checkable views.
    class DebouncedFloatClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val data: ActivityData
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = targetView.getLastClickTime()
            // Example with intervalMillis 800: after a click at 1000, a click at 1500 gives 500
            // and is ignored, while one at 1900 gives 900 and is routed. Ignored clicks do not
            // move the stored time.
            if (currentTime - lastClickTime > intervalMillis || targetView is Checkable) {
                targetView.setLastClickTime(currentTime)
                TheRouter.build(data.url).navigation()
            }
        }
    }
}
