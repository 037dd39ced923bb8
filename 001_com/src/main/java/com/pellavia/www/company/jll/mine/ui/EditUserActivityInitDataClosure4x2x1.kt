package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import unnamed.showLoading

/**
 * Shows the activity's loading indicator with the upload_loading message when invoked.
 */
class EditUserActivityInitDataClosure4x2x1(private val activity: EditUserActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading(R.string.upload_loading)
    }
}
