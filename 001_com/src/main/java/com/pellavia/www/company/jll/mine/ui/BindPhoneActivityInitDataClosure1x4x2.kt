/*
 * A zero-argument callback that dismisses the loading indicator on the given BindPhoneActivity.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.LoadingUtils

class BindPhoneActivityInitDataClosure1x4x2(private val activity: BindPhoneActivity) : () -> Unit {

    override fun invoke() {
        LoadingUtils.dismissLoading(activity)
    }

}
