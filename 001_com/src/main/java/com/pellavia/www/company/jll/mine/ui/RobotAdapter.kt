/*
 * Shows chat messages in a left or right layout chosen by item type. Each row gets a relative time
 * and the answer text, and right rows also show the current user's avatar.
 */
package com.pellavia.www.company.jll.mine.ui

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.entity.RobotDataBean
import unnamed.AppPreferences
import unnamed.CommonUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 聊天Adapter
 */
class RobotAdapter : BaseMultiItemQuickAdapter<RobotDataBean, BaseViewHolder>() {

    /**
     * Type 1 uses the left layout and type 2 the right one.
     */
    init {
        addItemType(1, R.layout.item_robot_left)
        addItemType(2, R.layout.item_robot_right)
    }

    override fun convert(holder: BaseViewHolder, item: RobotDataBean) {
        // time must be non-null here, or !! throws.
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.time!!))
        holder.setText(R.id.tv_message, item.answer)
        val img = holder.getView<SimpleDraweeView>(R.id.image)
        if (item.itemType == 2) {
            if (CommonUtils.isNotNull(AppPreferences.userInfo.img)) {
                // Loads the avatar at 44dp square, converted to pixels. It is skipped when the
                // user has no image.
                loadURI(img, AppPreferences.userInfo.img!!, CommonUtils.dp2px(44f), CommonUtils.dp2px(44f))
            }
        } else {
            // Left rows get an empty URI, which clears any picture left from a recycled view.
            img.setImageURI("")

        }
    }
}
