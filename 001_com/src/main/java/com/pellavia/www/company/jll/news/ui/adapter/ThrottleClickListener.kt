/*
 * Opens the entity through NewsJumper only when more than intervalMillis have passed since the
 * last click time recorded for target; Checkable targets are never throttled.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import unnamed.NewsJumper

/**
 * 防止快拍事件
 */
class ThrottleClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val entity: NewsMediaEntity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime: Long = System.currentTimeMillis()
        // With 800ms and a last click at 1000, a click at 1700 is dropped, while one at 1801
        // passes and becomes the new stamp.
        if ((currentClickTime - target.getLastClickTime()) > intervalMillis || target is Checkable) {
            target.setLastClickTime(currentClickTime)
            NewsJumper.start(entity, entity.id)
        }
    }
}
