/*
 * Quick adapter over GridItem whose rows are plain TextViews built in code, so layout id 0 is
 * passed and no layout is inflated.
 */
package com.pellavia.comm.weight

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper
import unnamed.dp2px

/**
 * 网格选择弹框的列表，选中项用主色显示
 */
class GridAdapter(items: MutableList<GridItem>) : BaseQuickAdapter<GridItem, BaseViewHolder>(0, items) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(50f))
        gravity = Gravity.CENTER
    })

    override fun convert(holder: BaseViewHolder, item: GridItem) {
        (holder.itemView as TextView).apply {
            text = item.title
            // Selected items use the primary colour and others the primary text colour; both are
            // read through SkinHelper on each bind.
            setTextColor(SkinHelper.getColor(if (item.isSelected) R.color.colorPrimary else R.color.primaryText))
        }
    }
}
