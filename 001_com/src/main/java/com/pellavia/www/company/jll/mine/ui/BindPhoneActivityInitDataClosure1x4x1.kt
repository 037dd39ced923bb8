/*
 * A zero-argument callback that shows a loading indicator on the given BindPhoneActivity, using
 * the bind_loading string.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import unnamed.LoadingUtils

class BindPhoneActivityInitDataClosure1x4x1(private val activity: BindPhoneActivity) : () -> Unit {

    override fun invoke() {
        LoadingUtils.showLoading(activity, R.string.bind_loading)
    }
}
