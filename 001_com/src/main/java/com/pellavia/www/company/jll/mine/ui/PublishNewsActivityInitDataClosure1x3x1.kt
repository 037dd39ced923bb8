/*
 * Function object that, when invoked, shows a loading indicator on the given PublishNewsActivity
 * using the upload-loading string resource.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import unnamed.LoadingUtils

class PublishNewsActivityInitDataClosure1x3x1 constructor(
    private val activity: PublishNewsActivity
) : () -> Unit {
    override fun invoke() {
        LoadingUtils.showLoading(this.activity, R.string.upload_loading)
    }
}
