/*
 * Opens a date picker dialog when the birthday row is tapped. The picker starts from the date
 * already shown in binding.birthdayTv, and the chosen date goes to
 * EditUserActivityInitViewClosure2x6x1x1 together with the binding and activity. Taps that come
 * closer together than clickInterval milliseconds are dropped using targetView.lastClickTime.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActEditUserInfoBinding
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

class BirthdayClickListener(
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
                // An empty field gives the picker no starting date. Otherwise the text is parsed
                // with the pattern yyyy-MM-dd, so "1990-05-20" opens the picker on 20 May 1990.
                datePicker(currentDate = if (binding.birthdayTv.text.isEmpty()) null else {
                    Calendar.getInstance()
                        .apply {
                            time = TimeUtils.string2Date(binding.birthdayTv.text.toString(),
                                "yyyy-MM-dd")
                        }
                }, dateCallback = EditUserActivityInitViewClosure2x6x1x1(binding, activity))
                positiveButton(R.string.select)
                // Binds the dialog to the activity's lifecycle so it is dismissed when the
                // activity is destroyed.
                lifecycleOwner(activity)
            }
        }
    }
}
