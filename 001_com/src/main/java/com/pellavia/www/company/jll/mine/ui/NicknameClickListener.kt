/*
 * Lets the user edit the nickname in an input dialog prefilled with the current text of
 * binding.nicknameTv. On confirm, the new text goes to the TextView and to activity.name, and then
 * activity.nextBtnEnabledChange() runs.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActEditUserInfoBinding

class NicknameClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: EditUserActivity,
    private val binding: ActEditUserInfoBinding
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within clickInterval; checkable views always pass
        if (currentClickTime - targetView.lastClickTime > clickInterval || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime
            MaterialDialog(activity).show {
                // The callback runs only when the commit button is pressed. Cancelling or
                // dismissing leaves the field and activity.name unchanged.
                input(
                    hintRes = R.string.nickname_hint,
                    prefill = binding.nicknameTv.text
                ) { dialog, text ->
                    binding.nicknameTv.setText(text)
                    activity.name = text.toString()
                    activity.nextBtnEnabledChange()
                }
                positiveButton(R.string.commit)
                negativeButton(R.string.cancel)
                // Binds the dialog to the activity's lifecycle so it is dismissed when the
                // activity is destroyed.
                lifecycleOwner(activity)
            }
        }
    }
}
