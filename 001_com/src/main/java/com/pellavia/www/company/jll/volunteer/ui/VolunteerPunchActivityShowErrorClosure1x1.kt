/*
 * Dialog callback that dismisses the MaterialDialog given to its constructor, not its argument,
 * whichever dialog invokes it.
 */
package com.pellavia.www.company.jll.volunteer.ui

import com.afollestad.materialdialogs.MaterialDialog

/**
 * com.pellavia.www.company.jll.volunteer.ui.VolunteerPunchActivityShowErrorClosure1x1
 * 关闭弹窗
 */
class VolunteerPunchActivityShowErrorClosure1x1(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }

}
