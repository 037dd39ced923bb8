/*
 * Callback with no arguments that shows a loading indicator on the held AtlasActivity using the
 * comment_loading string.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.www.company.jll.news.R
import unnamed.showLoading

class AtlasActivityInitDataClosure3x2x1(private val activity: AtlasActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading(R.string.comment_loading)
    }
}
