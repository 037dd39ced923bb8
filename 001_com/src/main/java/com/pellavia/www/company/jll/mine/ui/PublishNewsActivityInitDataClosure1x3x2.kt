/*
 * Function object that dismisses the loading indicator on the given PublishNewsActivity when it is
 * invoked.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.LoadingUtils

class PublishNewsActivityInitDataClosure1x3x2 constructor(
    private val activity: PublishNewsActivity
) : () -> Unit {

    override fun invoke() {
        LoadingUtils.dismissLoading(activity)
    }
}
