/*
 * Shows the fragment's loading indicator with the login-loading text each time it is invoked.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import unnamed.showLoading

class MineFragmentInitDataClosure4x4x1(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() = fragment.showLoading(R.string.login_loading)
}
