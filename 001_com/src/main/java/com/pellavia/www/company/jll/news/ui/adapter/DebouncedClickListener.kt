/*
 * Opens the bound news entity through NewsJumper on click, dropping clicks that arrive within
 * interval milliseconds of the last accepted one, whose time is stored on the view.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import unnamed.NewsJumper

class DebouncedClickListener(
    private val view: View,
    private val interval: Long,
    private val entity: NewsEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views always pass; otherwise, with last 1000, now 1500 and interval 800, the
        // click is ignored.
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            view as CardView
            NewsJumper.start(entity)
        }
    }
}
