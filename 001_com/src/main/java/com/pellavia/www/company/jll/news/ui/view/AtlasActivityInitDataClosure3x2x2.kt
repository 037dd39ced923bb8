/*
 * Callback with no arguments that dismisses the loading indicator on the held AtlasActivity.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.dismissLoading

class AtlasActivityInitDataClosure3x2x2(private val activity: AtlasActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}
