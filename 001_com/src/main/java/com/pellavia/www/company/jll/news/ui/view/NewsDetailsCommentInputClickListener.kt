/*
 * Click handler for the comment box on the news details screen. It ignores repeat taps within
 * delayMillis, then checks login through the activity. Once login passes, it opens a bottom-sheet
 * input dialog whose submit action is the comment-send closure.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.bottomInput
import com.pellavia.www.company.jll.news.R

/**
 * delayMillis is the minimum gap between accepted clicks; the last accepted time is kept on
 * clickView through the lastClickTime extension.
 */
class NewsDetailsCommentInputClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: NewsDetailsActivity
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        var currentClickTime = System.currentTimeMillis()
        // Example: with delayMillis 800 and the last accepted tap at 1000 ms, a tap at 1500 gives
        // 500 and is ignored, and one at 1900 gives 900 and is accepted.
        var elapsedTime = currentClickTime - clickView.lastClickTime
        // Ignore repeated clicks inside the delay, except on checkable views
        if (elapsedTime > delayMillis || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            val target = clickView as TextView
            // The timestamp is stored before the login check, so a tap stopped by login still
            // starts a new delay window.
            if (activity.login()) {
                val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
                dialog.bottomInput(
                    hint = activity.getString(R.string.i_need_comment),
                    onText = NewsDetailsActivityInitViewClosure9x1x1(activity)
                )
                dialog.show()
            }
        }
    }
}
