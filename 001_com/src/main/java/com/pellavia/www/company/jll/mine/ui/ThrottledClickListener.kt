/*
 * Click handler that ignores clicks arriving within interval milliseconds of the last accepted
 * click on target. The time is kept in a lastClickTime value stored on the view. An accepted click
 * calls start on the entity's newsEntity, if it is present.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.jll.mine.entity.PushMsgEntity
import unnamed.start

/**
 * @Description: 自定义点击事件(防抖)
 */
class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val entity: PushMsgEntity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets skip the gap check. With interval 800, a click 500 ms after the last
        // accepted one is dropped, and a click 900 ms after it is accepted.
        if (currentTime - target.lastClickTime > interval || target is Checkable) {
            // 设置最后点击时间
            target.lastClickTime = currentTime
            entity.newsEntity?.run {
                start()
            }
        }
    }
}
