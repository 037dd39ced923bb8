/*
 * Throttled click handler that opens the player route with the entity's video URL. It uses the
 * same interval check on target.lastClickTime as the other listeners here.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable

import com.pellavia.comm.lastClickTime
import com.therouter.TheRouter

internal class PlayVideoClickListener(
    private val target:View,
    private val interval:Long,
    private val fragment: VideoPageFragment
    ) :View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            TheRouter.build("/comm/player")
                .withBoolean("BOOLEAN", true)
                .withString("URL", fragment.entity?.videoUrl ?:"")
                .navigation()
        }
    }
}
