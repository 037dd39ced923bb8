/*
 * Comment entry listener: after a debounced click on the stored view, it checks login on the
 * activity and, if that returns true, opens a bottom-sheet MaterialDialog with one text input
 * whose submitted text goes to SendCommentAction.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.weight.bottomInput
import com.pellavia.www.company.jll.news.R

/**
 * 点击评论
 */
class CommentInputClickListener(private val view: View, private val interval: Long, private val activity: AtlasActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Accepts the click when more than interval ms have passed since the last accepted one for
        // view, or when view is Checkable.
        if (currentClickTime - getLastClickTime(view) > interval || view is Checkable) {
            setLastClickTime(view, currentClickTime)
            (view as TextView)
            // When login() returns false, no dialog opens, but the click still counts for the
            // debounce because the time was already stored.
            if (activity.login()) {
                MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    // The input uses the i_need_comment hint and dark styling; SendCommentAction
                    // then closes the sheet and sends the text.
                    bottomInput(
                        hint = activity.getString(R.string.i_need_comment),
                        isDark = true,
                        onText = SendCommentAction(activity)
                    )
                }
            }
        }
    }
}
