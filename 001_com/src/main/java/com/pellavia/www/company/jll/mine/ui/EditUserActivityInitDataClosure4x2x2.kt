package com.pellavia.www.company.jll.mine.ui

import unnamed.dismissLoading

/**
 * Hides the activity's loading indicator when invoked.
 */
class EditUserActivityInitDataClosure4x2x2(private val activity: EditUserActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}
