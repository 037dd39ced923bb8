/*
 * Drops rapid repeat clicks on one view and passes the rest to the adapter's onShow.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable

import com.github.piasy.biv.view.BigImageView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class DebouncedClickListener(
    private val view: View,
    private val intervalMs: Long,
    private val adapter: AtlasAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // More than intervalMs must pass, so with 100 ms and a last accepted click at 1000, a
        // click at 1100 is dropped and one at 1101 passes; Checkable views skip the check.
        if (currentTime - view.getLastClickTime() > intervalMs || view is Checkable) {
            // Stored only for accepted clicks, so dropped clicks don't extend the window.
            view.setLastClickTime(currentTime)
            val biv = view as BigImageView
            adapter.onShow?.invoke()
        }
    }
}
