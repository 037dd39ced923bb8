/*
 * Handles the birthday picked in a MaterialDialog date picker. It stores the chosen time on the
 * activity and shows it on the form as yyyy-MM-dd.
 */
package com.pellavia.www.company.jll.mine.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.www.company.jll.mine.databinding.ActEditUserInfoBinding
import java.util.Calendar
import com.blankj.utilcode.util.TimeUtils

/**
 * 选好生日：记下日期并显示
 */
class EditUserActivityInitViewClosure2x6x1x1(
    private val binding: ActEditUserInfoBinding,
    private val activity: EditUserActivity
) : (MaterialDialog, Calendar) -> Unit {
    override fun invoke(dialog: MaterialDialog, date: Calendar) {
        activity.birth = date.time
        binding.birthdayTv.text = TimeUtils.date2String(date.time, "yyyy-MM-dd")
    }
}
