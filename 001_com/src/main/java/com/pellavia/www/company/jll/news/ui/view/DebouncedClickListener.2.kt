package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class DebouncedClickListener(private val view: View, private val delay: Long, private val activity: SearchListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = getLastClickTime(view)
        if (currentTime - lastClickTime > delay || view is Checkable) {
            setLastClickTime(view, currentTime)
            (view as TextView).run {
                activity.onBackPressed()
            }
        }
    }
}
