/*
 * Hides the loading indicator on the given OtherHeaderActivity when this callback runs.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.dismissLoading

class OtherHeaderActivityInitDataClosure1x4x2(private val activity: OtherHeaderActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}
